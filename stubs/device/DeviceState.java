// Firebase common (not served): whether the user's storage is unlocked, so stored heartbeats can be read.
package device;

import android.content.Context;
import androidx.core.os.UserManagerCompat;

public final class DeviceState {
    private DeviceState() {
    }

    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
