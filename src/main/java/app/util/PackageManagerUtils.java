package app.util;

/** Builds a resource URI string from its scheme, package name and path. */
public final class PackageManagerUtils {
    public static String buildFileUri(String scheme, String packageName, String path) {
        return scheme + packageName + path;
    }
}
