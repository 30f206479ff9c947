package B;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** ContextCompat.startForegroundService. */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
