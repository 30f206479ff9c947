/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderO {

    public final SettingsHolder holder;

    public SettingsBinderO(SettingsHolder holder) {
        this.holder = holder;
    }
}
