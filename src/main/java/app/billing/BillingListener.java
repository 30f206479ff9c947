package app.billing;

/**
 * Receives BillingHelper's events on the main thread; message and responseCode are null when there is nothing to add.
 */
public interface BillingListener {
    void onBillingResult(BillingEvent event, String message, Integer responseCode);
}
