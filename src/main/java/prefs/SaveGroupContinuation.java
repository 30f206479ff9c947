package prefs;

import s1.SettingsHolder;

/**
 * Use case of GroupManager over the preference store; GroupManager takes it and calls nothing on it.
 */
public final class SaveGroupContinuation {

    public final SettingsHolder holder;

    public SaveGroupContinuation(SettingsHolder holder) {
        this.holder = holder;
    }
}
