package feedback;

/**
 * Utility class to simplify reporting of events
 */
public final class ReportEventTask implements Runnable {
    /**
     * Event type
     */
    public final int eventType;

    /**
     * Event data
     */
    public final Object payload;

    /**
     * Constructs event task
     *
     * @param eventType Event type
     * @param payload   Event data
     */
    public ReportEventTask(int eventType, Object payload) {
        this.eventType = eventType;
        this.payload = payload;
    }

    /**
     * Sends report
     */
    public void run() {
        // Type 0 logs "app_launch" and type 1 logs "reporter_invoked_manually"; any other type
        // does nothing.
        switch (eventType) {
            case 0:
                // For types 0 and 1 the payload must be the client (f1.q_2), or this cast throws.
                f1.q_2 applyClickListener =
                        (f1.q_2) this.payload;
                bugreport.Analytics.get(applyClickListener.a).log("app_launch", applyClickListener.params);
                return;
            case 1:
                f1.q_2 applyClickListener2 =
                        (f1.q_2) this.payload;
                bugreport.Analytics.get(applyClickListener2.a).log("reporter_invoked_manually", applyClickListener2.params);
                return;
            default:
                return;
        }
    }
}
