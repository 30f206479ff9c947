/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderV {

    public final SettingsHolder holder;

    public SettingsBinderV(SettingsHolder holder) {
        this.holder = holder;
    }
}
