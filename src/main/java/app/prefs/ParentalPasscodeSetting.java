/*
 * Reads the parental passcode string and its separate set flag from two tinyDB keys of the holder,
 * which must be an AppDatabaseHolder.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;
import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class ParentalPasscodeSetting {

    public final SettingsHolder holder;

    public ParentalPasscodeSetting(SettingsHolder holder) {
        this.holder = holder;
    }

    public final String getPasscode() {
        String passcode = ((AppDatabaseHolder) this.holder).tinyDB.getString("PARENTAL_PASSCODE");
        // A null string from tinyDB throws NullPointerException here instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(passcode, "tinyDB.getString(PARENTAL_PASSCODE)");
        return passcode;
    }

    public final boolean isParentalPasscodeSet() {
        return ((AppDatabaseHolder) this.holder).tinyDB.getBoolean("PARENTAL_PASSCODE_SET");
    }
}
