// Stand-in for Google Play Billing (not served by the registry): BillingFlowParams.ProductDetailsParams.
package billingclient;

import params.ProductDetailsParamsBuilder;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
