/*
 * Runs a prepared query against the group DAO's database and maps the cursor to a result. kind 0
 * yields one nullable Integer and any other kind yields an ArrayList of GroupDBModel rows. call
 * opens the cursor through DatabaseQueries.query using the DAO's database and the stored query,
 * then reads it. A finally block closes the cursor and releases the query, whether reading returns
 * or throws.
 */
package app.groups.db;

import android.database.Cursor;

import com.elvedor.domain.model.GroupDBModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import persistence.PreparedQuery;
import storage.SpinnerModelListener;

import runtime.DatabaseQueries;

import androidx.room.util.CursorUtil;

public final class GroupQueryCallable implements Callable {

    // 0 reads a single integer, anything else reads the list of groups
    public final int kind;

    /**
     * Only its database is used here, as the target the stored query runs against.
     */
    public final GroupDao dao;

    /**
     * The query and its arguments are fixed at construction, and call releases it in its finally
     * block.
     */
    public final PreparedQuery query;

    public GroupQueryCallable(GroupDao dao, PreparedQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        String replacementAppPackage;
        String customReplacementAppPackage;
        switch (this.kind) {
            case 0:
                PreparedQuery singleValueQuery = this.query;
                Cursor cursor = DatabaseQueries.query((SpinnerModelListener) this.dao.database, singleValueQuery, false);
                try {
                    // Only the first column of the first row is read. An empty result or a NULL
                    // there gives null, and otherwise the boxed int, so a first row holding 5
                    // returns Integer 5.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    singleValueQuery.release();
                }
            default:
                PreparedQuery groupsQuery = this.query;
                Cursor groupsCursor = DatabaseQueries.query((SpinnerModelListener) this.dao.database, groupsQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws when a column is missing from the result, so a
                    // renamed column fails here instead of shifting values into the wrong fields.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "id");
                    int groupNameIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "groupName");
                    int alwaysActiveIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "alwaysActive");
                    int pauseTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "pauseTime");
                    int customPauseTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customPauseTime");
                    int unlockTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "unlockTime");
                    int customUnlockTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customUnlockTime");
                    int dailyOpensIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "dailyOpens");
                    int customDailyOpensIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customDailyOpens");
                    int addExtraPauseTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "addExtraPauseTime");
                    int addStrictBlockIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "addStrictBlock");
                    int justBlockTheAppIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "justBlockTheApp");
                    int dailyScreenTimeBlockTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "dailyScreenTimeBlockTime");
                    int customDailyScreenTimeBlockTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customDailyScreenTimeBlockTime");
                    int quickUnlockTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "quickUnlockTime");
                    int coolDownTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "coolDownTime");
                    int gracePeriodTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "gracePeriodTime");
                    int pauseMessagePositionIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "pauseMessagePosition");
                    int customMessageIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customMessage");
                    int isGroupEnableIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "isGroupEnable");
                    int totalAppsInGroupIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "totalAppsInGroup");
                    int totalSitesInGroupIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "totalSitesInGroup");
                    int pauseAlternativeTypeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "pauseAlternativeType");
                    int pauseAlternativeActiveIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "pauseAlternativeActive");
                    int breathingExerciseTimeIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "breathingExerciseTime");
                    int replacementAppPackageIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "replacementAppPackage");
                    int customReplacementAppPackageIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "customReplacementAppPackage");
                    int streakGoalIndex = CursorUtil.getColumnIndexOrThrow(groupsCursor, "streakGoal");
                    // The list is presized to the cursor's row count, and a query with no rows
                    // returns an empty list, not null.
                    ArrayList groups = new ArrayList(groupsCursor.getCount());
                    while (groupsCursor.moveToNext()) {
                        // Text columns are checked with isNull first and become null. Numeric and
                        // boolean columns are read directly with no null check.
                        String id = groupsCursor.isNull(idIndex) ? null : groupsCursor.getString(idIndex);
                        String groupName = groupsCursor.isNull(groupNameIndex) ? null : groupsCursor.getString(groupNameIndex);
                        // Booleans are stored as integers, and any non-zero value reads as true,
                        // so 1 or 2 give true and only 0 gives false.
                        boolean alwaysActive = groupsCursor.getInt(alwaysActiveIndex) != 0;
                        long pauseTime = groupsCursor.getLong(pauseTimeIndex);
                        long customPauseTime = groupsCursor.getLong(customPauseTimeIndex);
                        long unlockTime = groupsCursor.getLong(unlockTimeIndex);
                        long customUnlockTime = groupsCursor.getLong(customUnlockTimeIndex);
                        int dailyOpens = groupsCursor.getInt(dailyOpensIndex);
                        int customDailyOpens = groupsCursor.getInt(customDailyOpensIndex);
                        boolean addExtraPauseTime = groupsCursor.getInt(addExtraPauseTimeIndex) != 0;
                        boolean addStrictBlock = groupsCursor.getInt(addStrictBlockIndex) != 0;
                        boolean justBlockTheApp = groupsCursor.getInt(justBlockTheAppIndex) != 0;
                        long dailyScreenTimeBlockTime = groupsCursor.getLong(dailyScreenTimeBlockTimeIndex);
                        long customDailyScreenTimeBlockTime = groupsCursor.getLong(customDailyScreenTimeBlockTimeIndex);
                        long quickUnlockTime = groupsCursor.getLong(quickUnlockTimeIndex);
                        long coolDownTime = groupsCursor.getLong(coolDownTimeIndex);
                        long gracePeriodTime = groupsCursor.getLong(gracePeriodTimeIndex);
                        int pauseMessagePosition = groupsCursor.getInt(pauseMessagePositionIndex);
                        String customMessage = groupsCursor.isNull(customMessageIndex) ? null : groupsCursor.getString(customMessageIndex);
                        boolean isGroupEnable = groupsCursor.getInt(isGroupEnableIndex) != 0;
                        int totalAppsInGroup = groupsCursor.getInt(totalAppsInGroupIndex);
                        int totalSitesInGroup = groupsCursor.getInt(totalSitesInGroupIndex);
                        String pauseAlternativeType = groupsCursor.isNull(pauseAlternativeTypeIndex) ? null : groupsCursor.getString(pauseAlternativeTypeIndex);
                        String pauseAlternativeActive = groupsCursor.isNull(pauseAlternativeActiveIndex) ? null : groupsCursor.getString(pauseAlternativeActiveIndex);
                        long breathingExerciseTime = groupsCursor.getLong(breathingExerciseTimeIndex);
                        // The two replacement package columns follow the same NULL-to-null rule as
                        // the other text columns.
                        if (groupsCursor.isNull(replacementAppPackageIndex)) {
                            replacementAppPackage = null;
                        } else {
                            replacementAppPackage = groupsCursor.getString(replacementAppPackageIndex);
                        }
                        if (groupsCursor.isNull(customReplacementAppPackageIndex)) {
                            customReplacementAppPackage = null;
                        } else {
                            customReplacementAppPackage = groupsCursor.getString(customReplacementAppPackageIndex);
                        }
                        // Arguments follow the GroupDBModel constructor's parameter order, not the
                        // order of the column lookups. streakGoal is read inline as the last
                        // argument, so reordering fields in the model means reordering this call
                        // too.
                        groups.add(new GroupDBModel(id, groupName, alwaysActive, pauseTime, customPauseTime, unlockTime, customUnlockTime, dailyOpens, customDailyOpens, addExtraPauseTime, addStrictBlock, justBlockTheApp, dailyScreenTimeBlockTime, customDailyScreenTimeBlockTime, quickUnlockTime, coolDownTime, gracePeriodTime, pauseMessagePosition, customMessage, isGroupEnable, totalAppsInGroup, totalSitesInGroup, pauseAlternativeType, pauseAlternativeActive, breathingExerciseTime, replacementAppPackage, customReplacementAppPackage, groupsCursor.getInt(streakGoalIndex)));
                    }
                    return groups;
                } finally {
                    // Closing and releasing here also covers a failed column lookup or read, so no
                    // cursor is left open on an error.
                    groupsCursor.close();
                    groupsQuery.release();
                }
        }
    }
}
