package prefs;

import s1.SettingsHolder;

/**
 * Use case of GroupManager over the preference store; GroupManager takes it and calls nothing on it.
 */
public final class ConfigHolder {

    public final SettingsHolder holder;

    public ConfigHolder(SettingsHolder holder) {
        this.holder = holder;
    }
}
