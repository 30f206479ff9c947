// Stand-in for Google Play Billing (not served by the registry): what a timed-out consume call reports.
package scanning;

import billingclient.BillingClient;
import billingclient.BillingEventFactory;
import billingclient.BillingResults;
import billingclient.PreferenceStore;

import prefs.ConsumeParams;

public final class ScanResultRunnable implements Runnable {
    public final BillingClient client;
    public final BillingClient.ConsumeListener listener;
    public final ConsumeParams params;
    public final int call;
    public final int kind;

    public ScanResultRunnable(BillingClient client, BillingClient.ConsumeListener listener, ConsumeParams params, int call, int kind) {
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(24, 4, BillingResults.TIMEOUT));
        listener.onConsume(BillingResults.TIMEOUT, params.purchaseToken);
    }
}
