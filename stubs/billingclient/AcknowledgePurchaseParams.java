// Stand-in for Google Play Billing (not served by the registry): AcknowledgePurchaseParams.
package billingclient;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
