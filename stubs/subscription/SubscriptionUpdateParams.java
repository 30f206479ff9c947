// Stand-in for Google Play Billing (not served by the registry): BillingFlowParams.SubscriptionUpdateParams.
package subscription;

public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public String originalExternalTransactionId;
    public int replaceProrationMode;
    public int replacementMode;
}
