// Stand-in for Google Play Billing (not served by the registry): builds the client's log entries.
package billingclient;

import com.google.android.gms.internal.play_billing.O0_2;

public final class BillingEventFactory {
    /** A failure entry: reason code, the API call it belongs to, and its result. */
    public static O0_2 createEvent(int reason, int call, BillingResult result) {
        return new O0_2(reason, call, result);
    }

    /** A success entry for the given API call. */
    public static O0_2 createResponse(int call) {
        return new O0_2(0, call, BillingResults.OK);
    }
}
