/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderEe {

    public final SettingsHolder holder;

    public SettingsBinderEe(SettingsHolder holder) {
        this.holder = holder;
    }
}
