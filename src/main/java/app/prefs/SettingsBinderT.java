/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderT {

    public final SettingsHolder holder;

    public SettingsBinderT(SettingsHolder holder) {
        this.holder = holder;
    }
}
