package compat;

import android.os.Build;

/** The device's API level. */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
