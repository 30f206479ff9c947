package app.billing;

import java.util.List;

import billingclient.BillingClient;
import billingclient.BillingResult;

/**
 * One step of BillingHelper's queries over its product types: collects the answer for the type at index, then asks
 * for the next type; a failure ends the query with its FAILED event.
 */
public final class QueryContinuation implements BillingClient.PurchasesListener, BillingClient.ProductDetailsListener {
    public final BillingHelper helper;
    public final List resultList;
    public final List productTypes;
    public final int index;

    public QueryContinuation(BillingHelper helper, List resultList, List productTypes, int index) {
        this.helper = helper;
        this.resultList = resultList;
        this.productTypes = productTypes;
        this.index = index;
    }

    @Override
    public void onPurchasesResult(BillingResult result, List purchases) {
        if (result.responseCode != 0) {
            helper.notifyListeners(BillingEvent.QUERY_OWNED_PURCHASES_FAILED, result.debugMessage, result.responseCode);
            return;
        }
        resultList.addAll(purchases);
        helper.queryPurchases(productTypes, index + 1, resultList);
    }

    @Override
    public void onProductDetailsResult(BillingResult result, List productDetails) {
        if (result.responseCode != 0) {
            helper.notifyListeners(BillingEvent.QUERY_PRODUCT_DETAILS_FAILED, result.debugMessage, result.responseCode);
            return;
        }
        resultList.addAll(productDetails);
        helper.queryProductDetails(productTypes, index + 1, resultList);
    }
}
