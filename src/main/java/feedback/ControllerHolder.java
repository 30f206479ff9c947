package feedback;

/**
 * Holder for a capture controller
 */
public final class ControllerHolder {

    /**
     * Instance of capture controller
     */
    public final z_2 controller;

    /**
     * Constructs a holder of given controller object
     *
     * @param controller Controller instance
     */
    public ControllerHolder(z_2 controller) {
        // The reference is final, so a holder always refers to the controller it was built with.
        this.controller = controller;
    }
}
