/*
 * Reads the long stored under INCREASE_SEC_SCALING in the holder's tinyDB; the holder must be an
 * AppDatabaseHolder or the cast fails.
 */
package app.prefs;

import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class IncreaseSecScaling {

    public final SettingsHolder holder;

    public IncreaseSecScaling(SettingsHolder holder) {
        this.holder = holder;
    }

    public final long getIncreaseSecScaling() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getLong("INCREASE_SEC_SCALING");
    }
}
