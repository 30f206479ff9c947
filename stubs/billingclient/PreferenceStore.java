// Stand-in for Google Play Billing (not served by the registry): the client's billing logger, under the name
// BillingHelper casts it to. It writes each event to the Android log; nothing is sent anywhere.
package billingclient;

import android.util.Log;

import com.google.android.gms.internal.play_billing.O0_2;

public final class PreferenceStore implements EventLogger {
    @Override
    public void logEvent(O0_2 event) {
        Log.d("BillingLogger", event.toString());
    }

    @Override
    public void logResponse(O0_2 response) {
        Log.d("BillingLogger", response.toString());
    }
}
