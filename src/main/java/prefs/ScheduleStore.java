package prefs;

import s1.SettingsHolder;

/**
 * Use case of GroupManager over the preference store; callers reach it as holder.
 */
public final class ScheduleStore {

    public final SettingsHolder holder;

    public ScheduleStore(SettingsHolder holder) {
        this.holder = holder;
    }
}
