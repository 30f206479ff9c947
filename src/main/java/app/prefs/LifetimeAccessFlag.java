/*
 * Reports the boolean stored under HAS_LIFETIME_ACCESS in the holder's tinyDB; the holder must be
 * an AppDatabaseHolder.
 */
package app.prefs;

import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class LifetimeAccessFlag {

    public final SettingsHolder holder;

    public LifetimeAccessFlag(SettingsHolder holder) {
        this.holder = holder;
    }

    public final boolean hasLifetimeAccess() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getBoolean("HAS_LIFETIME_ACCESS");
    }
}
