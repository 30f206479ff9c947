// Stand-in for Google Play Billing (not served by the registry): the client's billing logger interface.
package billingclient;

import com.google.android.gms.internal.play_billing.O0_2;

public interface EventLogger {
    void logEvent(O0_2 event);

    void logResponse(O0_2 response);
}
