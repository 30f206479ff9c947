// Stand-in for Google Play Billing (not served by the registry): the activity that would show the Play purchase
// screen. The local store's purchase screen (BUY_INTENT) takes no payment, so the flow ends cancelled and it closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingclient.LocalPlayStore.flowClosed();
        finish();
    }
}
