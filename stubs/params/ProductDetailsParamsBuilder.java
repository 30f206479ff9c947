// Stand-in for Google Play Billing (not served by the registry): BillingFlowParams.ProductDetailsParams.Builder.
package params;

import billingclient.ProductDetails;

public final class ProductDetailsParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;
}
