package app.billing;

import billingclient.BillingClient;
import billingclient.BillingResult;

/**
 * Outcome of BillingHelper.startConnection: reports it, then runs the queries asked for.
 */
public final class StartConnectionCallback implements BillingClient.StateListener {
    public final BillingHelper helper;
    public final boolean queryProducts;
    public final boolean queryPurchases;

    public StartConnectionCallback(BillingHelper helper, boolean queryProducts, boolean queryPurchases) {
        this.helper = helper;
        this.queryProducts = queryProducts;
        this.queryPurchases = queryPurchases;
    }

    @Override
    public void onResult(BillingResult result) {
        if (result.responseCode != 0) {
            helper.notifyListeners(BillingEvent.BILLING_CONNECTION_FAILED, result.debugMessage, result.responseCode);
            return;
        }
        helper.notifyListeners(BillingEvent.BILLING_CONNECTED, null, null);
        if (queryProducts) helper.queryProductDetails(helper.getSupportedProductTypes(), 0, new java.util.ArrayList());
        if (queryPurchases) helper.queryPurchases(helper.getSupportedProductTypes(), 0, new java.util.ArrayList());
    }

    @Override
    public void onDisconnected() {
        helper.notifyListeners(BillingEvent.BILLING_DISCONNECTED, null, null);
    }
}
