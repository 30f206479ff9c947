/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderE0 {

    public final SettingsHolder holder;

    public SettingsBinderE0(SettingsHolder holder) {
        this.holder = holder;
    }
}
