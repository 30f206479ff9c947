package permissions;

import android.content.Context;

/** Play services DynamiteModule.VersionPolicy.IVersions: local and remote module versions. */
public interface PermissionChecker {
    int checkPermissionStatus(Context context, String moduleId);

    int checkAccess(Context context, String moduleId, boolean forceStaging);
}
