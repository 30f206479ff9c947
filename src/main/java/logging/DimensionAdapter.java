package logging;

import com.mixpanel.android.util.MPLog;

/** Mixpanel's MPLog under its R8 name. */
public final class DimensionAdapter {
    private DimensionAdapter() {
    }

    public static void verbose(String tag, String message) {
        MPLog.v(tag, message);
    }

    public static void debug(String tag, String message) {
        MPLog.d(tag, message);
    }
}
