/*
 * Holds the injected SettingsHolder in a final field and defines nothing else.
 */
package app.prefs;

import s1.SettingsHolder;

public final class SettingsBinderS {

    public final SettingsHolder holder;

    public SettingsBinderS(SettingsHolder holder) {
        this.holder = holder;
    }
}
