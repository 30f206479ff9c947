package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billingclient.BillingClient;
import billingclient.BillingResult;

/**
 * BillingHelper's listener on the billing client: purchase outcomes, acknowledge results and consume results.
 */
public final class ClientListener implements BillingClient.PurchasesUpdatedListener, BillingClient.ResultListener,
        BillingClient.ConsumeListener {
    public final BillingHelper helper;

    public ClientListener(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                helper.updatePurchase(purchase);
            }
            helper.notifyListeners(BillingEvent.BUY_TIP, purchases.toString(), null);
            if (helper.acknowledgePurchases) helper.acknowledgePurchases(purchases);
        } else if (result.responseCode == 1) {
            helper.notifyListeners(BillingEvent.PURCHASE_CANCELLED, null, null);
        } else {
            helper.notifyListeners(BillingEvent.PURCHASE_FAILED, result.debugMessage, result.responseCode);
        }
    }

    @Override
    public void onResult(BillingResult result) {
        if (result.responseCode == 0) {
            helper.notifyListeners(BillingEvent.PURCHASE_ACKNOWLEDGE_SUCCESS, null, null);
        } else {
            helper.notifyListeners(BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, result.debugMessage, result.responseCode);
        }
    }

    @Override
    public void onConsume(BillingResult result, String purchaseToken) {
        if (result.responseCode == 0) {
            // The consumed purchase is no longer owned
            synchronized (helper) {
                helper.ownedPurchases.removeIf(it -> purchaseToken.equals(((Purchase) it).c.optString("token", ((Purchase) it).c.optString("purchaseToken"))));
            }
            helper.notifyListeners(BillingEvent.CONSUME_PURCHASE_SUCCESS, null, null);
        } else {
            helper.notifyListeners(BillingEvent.CONSUME_PURCHASE_FAILED, result.debugMessage, result.responseCode);
        }
    }
}
