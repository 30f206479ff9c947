// Stand-in for Google Play Billing (not served by the registry): the activity that would show the Play purchase
// screen. The local store never hands out a purchase screen (BUY_INTENT), so there is nothing to show: it closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
