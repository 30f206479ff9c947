// Stand-in for Google Play Billing (not served by the registry): ProductDetails.SubscriptionOfferDetails.
package billingclient;

public final class SubscriptionOfferDetails {
    public final String offerToken;

    public SubscriptionOfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
