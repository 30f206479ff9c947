/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderN {

    public final SettingsHolder holder;

    public SettingsBinderN(SettingsHolder holder) {
        this.holder = holder;
    }
}
