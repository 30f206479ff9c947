// Stand-in for Google Play Billing (not served by the registry): asks the billing service for a buy intent with
// extra params. The local store's purchase screen takes no payment (see LocalPlayStore.buyIntent).
package billingclient;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyCallable implements Callable {
    public final BillingClient client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams flowParams;
    public final Bundle extraParams;

    public BuyCallable(BillingClient client, int apiVersion, String productId, String productType,
                       BillingFlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() {
        return client.context.buyIntent(productId);
    }
}
