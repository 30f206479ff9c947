/*
 * Singleton that reports the device API level by delegating to SystemInfo.
 */
package platform;

import compat.SystemInfo;

public final class Platform {
    public static final Platform INSTANCE = new Platform();

    public final int getApiLevel() {
        return SystemInfo.getApiLevel();
    }
}
