// Stand-in for Google Play Billing (not served by the registry): BillingFlowParams.
package billingclient;

import com.google.android.gms.internal.play_billing.f_2;

import java.util.List;

import subscription.SubscriptionUpdateParams;

public final class BillingFlowParams {
    public String accountId;
    public String obfuscatedProfileId;
    public boolean offerPersonalized;
    public boolean packageNameSet;
    public List skuDetailsList;
    public f_2 productDetailsParamsList;
    public SubscriptionUpdateParams subscriptionUpdateParams;
}
