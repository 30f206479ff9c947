// Stand-in for Google Play Billing (not served by the registry): the client's connection to the billing service.
package billingclient;

import android.content.ComponentName;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.r_2;

public final class ServiceConnection implements android.content.ServiceConnection {
    public final BillingClient client;
    public final BillingClient.StateListener listener;

    public ServiceConnection(BillingClient client, BillingClient.StateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        r_2.d("BillingClient", "Billing service connected.");
        if (client.connectionState != 1 || client.serviceConnection != this) return;
        // The stand-in store offers every feature of a current Play Store but alternative billing.
        client.productDetailsSupported = true;
        client.subscriptionsSupported = true;
        client.extraBuyParamsSupported = true;
        client.multiItemPurchasesSupported = true;
        client.pendingPurchasesSupported = true;
        client.offerTokensSupported = true;
        client.packageNameSupported = true;
        client.connectionState = 2;
        ((PreferenceStore) client.eventLogger).logResponse(BillingEventFactory.createResponse(6));
        listener.onResult(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        r_2.e("BillingClient", "Billing service disconnected.");
        client.connectionState = 0;
        listener.onDisconnected();
    }
}
