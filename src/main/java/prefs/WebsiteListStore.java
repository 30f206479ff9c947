package prefs;

import s1.SettingsHolder;

/**
 * Use case of GroupManager over the preference store; callers reach it as holder.
 */
public final class WebsiteListStore {

    public final SettingsHolder holder;

    public WebsiteListStore(SettingsHolder holder) {
        this.holder = holder;
    }
}
