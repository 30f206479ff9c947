// Stand-in for Google Play Billing (not served by the registry): the library's fixed results (codes as in BillingResponseCode).
package billingclient;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Billing service unavailable on device.");
    public static final BillingResult CONNECTING = new BillingResult(-1, "Client is already in the process of connecting to the billing service.");
    public static final BillingResult ERROR_NOT_READY = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support offer tokens.");
    public static final BillingResult LISTENER_NOT_SET = new BillingResult(5, "Please set a valid PurchasesUpdatedListener.");

    public static BillingResult fromResponse(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
