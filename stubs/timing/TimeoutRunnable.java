// Stand-in for Google Play Billing (not served by the registry): what a timed-out service call reports, merged by
// kind: 12 owned purchases, 13 product details, 15 acknowledge.
package timing;

import java.util.ArrayList;

import billingclient.BillingClient;
import billingclient.BillingEventFactory;
import billingclient.BillingResults;
import billingclient.PreferenceStore;

import com.google.android.gms.internal.play_billing.j_2;

public final class TimeoutRunnable implements Runnable {
    public final BillingClient client;
    public final Object listener;
    public final int kind;

    public TimeoutRunnable(BillingClient client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(24, 9, BillingResults.TIMEOUT));
                ((BillingClient.PurchasesListener) listener).onPurchasesResult(BillingResults.TIMEOUT, j_2.h);
                return;
            case 13:
                ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(24, 7, BillingResults.TIMEOUT));
                ((BillingClient.ProductDetailsListener) listener).onProductDetailsResult(BillingResults.TIMEOUT, new ArrayList());
                return;
            default:
                ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(24, 3, BillingResults.TIMEOUT));
                ((BillingClient.ResultListener) listener).onResult(BillingResults.TIMEOUT);
        }
    }
}
