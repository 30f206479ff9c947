// Stand-in for Google Play Billing (not served by the registry): the library's log and response-bundle helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class r_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }

    /** Response code of a service answer; a missing answer counts as ERROR (6). */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /** Debug message of a service answer, or "" when there is none. */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) return "";
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
