/*
 * Reports the boolean stored under SHOWN_INTRO_VIEW in the holder's tinyDB; the holder must be an
 * AppDatabaseHolder.
 */
package app.prefs;

import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class IntroViewFlag {

    public final SettingsHolder holder;

    public IntroViewFlag(SettingsHolder holder) {
        this.holder = holder;
    }

    public final boolean isIntroShown() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getBoolean("SHOWN_INTRO_VIEW");
    }
}
