package permissions;

import android.content.Context;

/** Play services DynamiteModule.VersionPolicy: picks the local or the remote module. */
public interface StatusResolver {
    PermissionStatus resolveStatus(Context context, String moduleId, PermissionChecker checker);
}
