// Stand-in for Google Play Billing (not served by the registry): a product as the tip rows know it (its id). It is
// the Play ProductDetails under another name: billingclient.ProductDetails extends it.
package app.tips;

public abstract class TipSelection {
    public final String productId;

    protected TipSelection(String productId) {
        this.productId = productId;
    }
}
