/*
 * Loads a group's StreakCountModel from the holder's tinyDB under the same STREAK_-prefixed key
 * that StreakStore writes; the holder must be an AppDatabaseHolder.
 */
package app.prefs;

import com.elvedor.domain.model.StreakCountModel;

import kotlin.jvm.internal.Intrinsics;
import l1.AppDatabaseHolder;
import s1.SettingsHolder;

public final class StreakCountReader {

    public final SettingsHolder holder;

    public StreakCountReader(SettingsHolder holder) {
        this.holder = holder;
    }

    public final StreakCountModel getStreakCount(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        AppDatabaseHolder appDatabaseHolder = (AppDatabaseHolder) this.holder;
        appDatabaseHolder.getClass();
        // The key is STREAK_ followed by the group id, e.g. group g7 reads STREAK_g7; a null
        // groupId has already been rejected above.
        StreakCountModel streakCount = (StreakCountModel) appDatabaseHolder.tinyDB.getObject("STREAK_".concat(groupId), StreakCountModel.class);
        return streakCount;
    }
}
