package feedback;

/**
 * Runnable that opens an item through the controller
 */
public final class ItemOpenTask implements Runnable {
    /**
     * Controller object
     */
    public final f1.q_2 controller;

    /**
     * Screenshot object
     */
    public final ScreenshotItem item;

    /**
     * Constructs open task
     *
     * @param controller Controller object
     * @param item       Item to be opened
     */
    public ItemOpenTask(f1.q_2 controller, ScreenshotItem item) {
        this.controller = controller;
        this.item = item;
    }

    /**
     * Wraps openItem so the call can run wherever this Runnable is posted.
     */
    public void run() {
        // The controller and item are fixed when the task is built.
        controller.openItem(this.item);
    }
}
