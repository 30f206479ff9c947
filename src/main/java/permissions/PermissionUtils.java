package permissions;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Play services DynamiteModule version lookups. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int getPermissionStatus(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    public static int getAccessStatus(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.zza(context, moduleId, forceStaging);
    }
}
