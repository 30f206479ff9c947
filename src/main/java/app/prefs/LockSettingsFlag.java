/*
 * Reports the boolean stored under LOCK_SETTINGS in the holder's tinyDB; the holder must be an
 * AppDatabaseHolder or the cast fails.
 */
package app.prefs;

import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class LockSettingsFlag {

    public final SettingsHolder holder;

    public LockSettingsFlag(SettingsHolder holder) {
        this.holder = holder;
    }

    public final boolean isLockSettingsEnabled() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getBoolean("LOCK_SETTINGS");
    }
}
