// Stand-in for Google Play Billing (not served by the registry): QueryProductDetailsParams.Product.Builder.
package billingclient;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;
}
