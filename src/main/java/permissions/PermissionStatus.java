package permissions;

/** Play services DynamiteModule.VersionPolicy.SelectionResult: -1 local, 1 remote, 0 none. */
public final class PermissionStatus {
    public int permissionStatus;
    public int accessStatus;
    public int result;
}
