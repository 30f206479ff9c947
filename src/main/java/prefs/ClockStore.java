package prefs;

import s1.SettingsHolder;

/**
 * Use case of GroupManager over the preference store; GroupManager takes it and calls nothing on it.
 */
public final class ClockStore {

    public final SettingsHolder holder;

    public ClockStore(SettingsHolder holder) {
        this.holder = holder;
    }
}
