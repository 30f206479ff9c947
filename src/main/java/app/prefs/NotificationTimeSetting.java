/*
 * Reads the long stored under NOTIFICATION_TIME in the holder's tinyDB; the holder must be an
 * AppDatabaseHolder or the cast fails.
 */
package app.prefs;

import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class NotificationTimeSetting {

    public final SettingsHolder holder;

    public NotificationTimeSetting(SettingsHolder holder) {
        this.holder = holder;
    }

    public final long getNotificationTime() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getLong("NOTIFICATION_TIME");
    }
}
