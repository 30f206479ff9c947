// Stand-in for Google Play Billing (not served by the registry): one entry of the client's billing log.
package com.google.android.gms.internal.play_billing;

import billingclient.BillingResult;

public final class O0_2 {
    public final int reason;
    public final int call;
    public final BillingResult result;

    public O0_2(int reason, int call, BillingResult result) {
        this.reason = reason;
        this.call = call;
        this.result = result;
    }

    @Override
    public String toString() {
        return "call=" + call + " reason=" + reason + " " + result;
    }
}
