// Stand-in for Google Play Billing (not served by the registry): QueryProductDetailsParams.Product.
package billingclient;

public final class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
