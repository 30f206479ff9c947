// Stand-in for Google Play Billing (not served by the registry): ProductDetails, read from the store's product JSON.
package billingclient;

import app.tips.TipSelection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails extends TipSelection {
    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            offerToken = json.optString("offerIdToken");
        }
    }

    public final JSONObject json;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    /** Null for one-time products. */
    public final List subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String jsonText) throws JSONException {
        this(new JSONObject(jsonText));
    }

    private ProductDetails(JSONObject json) {
        super(json.optString("productId"));
        this.json = json;
        this.productType = json.optString("type");
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid", null);
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.subscriptionOfferDetails = null;
        } else {
            ArrayList list = new ArrayList();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new SubscriptionOfferDetails(offers.optJSONObject(i).optString("offerIdToken")));
            }
            this.subscriptionOfferDetails = list;
        }
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** The same offer, as the tip screens ask for it. */
    public OneTimePurchaseOfferDetails oneTimeOffer() {
        return oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails priceInfo() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
