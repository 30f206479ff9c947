// Stand-in for Google Play Billing (not served by the registry): QueryProductDetailsParams and its Builder.
package billingclient;

import com.google.android.gms.internal.play_billing.f_2;

public final class QueryProductDetailsParams {
    public static final class Builder {
        public f_2 productList;
    }

    public final f_2 productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = builder.productList;
    }
}
