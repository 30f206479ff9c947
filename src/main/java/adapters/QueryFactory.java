package adapters;

import androidx.room.RoomDatabase;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.elvedor.domain.model.GroupScheduleDBModel;
import com.elvedor.domain.model.Group_SubGroup_DBModel;
import com.elvedor.domain.model.SubGroupDBModel;

import java.util.List;

import json.GroupJsonSerializer;

import sqlite.SqlStatement;

import storage.InsertAdapter;

/**
 * The DAOs' insertion adapters, chosen by kind: 7 groups, 8 apps and sites, 9 schedules, 10 links
 * of a group to its apps and sites, 11 exercise schedules. A row with the same key is replaced.
 */
public final class QueryFactory extends InsertAdapter {
    public final int kind;

    public QueryFactory(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `GroupTable` (`id`,`groupName`,`alwaysActive`,`pauseTime`,`customPauseTime`,`unlockTime`,`customUnlockTime`,`dailyOpens`,`customDailyOpens`,`addExtraPauseTime`,`addStrictBlock`,`justBlockTheApp`,`dailyScreenTimeBlockTime`,`customDailyScreenTimeBlockTime`,`quickUnlockTime`,`coolDownTime`,`gracePeriodTime`,`pauseMessagePosition`,`customMessage`,`isGroupEnable`,`totalAppsInGroup`,`totalSitesInGroup`,`pauseAlternativeType`,`pauseAlternativeActive`,`breathingExerciseTime`,`replacementAppPackage`,`customReplacementAppPackage`,`streakGoal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `SubGroupTable` (`id`,`appName`,`isAppUnlocked`,`appUnlockedAt`,`appLockedAt`,`appUnlockTime`,`isWebsite`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `GroupSchedule` (`id`,`groupId`,`days`,`startHour`,`startMinute`,`endHour`,`endMinute`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Group_SubGroup_Table` (`packageId`,`groupId`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `GroupExerciseSchedule` (`id`,`groupId`,`days`,`startHour`,`startMinute`,`endHour`,`endMinute`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 7:
                bindGroup(statement, (GroupDBModel) entity);
                return;
            case 8:
                SubGroupDBModel app = (SubGroupDBModel) entity;
                statement.bindString(1, app.getId());
                statement.bindString(2, app.getAppName());
                statement.bindLong(3, app.isAppUnlocked() ? 1L : 0L);
                statement.bindLong(4, app.getAppUnlockedAt());
                statement.bindLong(5, app.getAppLockedAt());
                statement.bindLong(6, app.getAppUnlockTime());
                statement.bindLong(7, app.isWebsite() ? 1L : 0L);
                return;
            case 9:
                GroupScheduleDBModel schedule = (GroupScheduleDBModel) entity;
                bindSchedule(statement, schedule.getId(), schedule.getGroupId(), schedule.getDays(), schedule.getStartHour(), schedule.getStartMinute(), schedule.getEndHour(), schedule.getEndMinute());
                return;
            case 10:
                Group_SubGroup_DBModel link = (Group_SubGroup_DBModel) entity;
                statement.bindString(1, link.getPackageId());
                statement.bindString(2, link.getGroupId());
                return;
            default:
                GroupExerciseScheduleDBModel exercise = (GroupExerciseScheduleDBModel) entity;
                bindSchedule(statement, exercise.getId(), exercise.getGroupId(), exercise.getDays(), exercise.getStartHour(), exercise.getStartMinute(), exercise.getEndHour(), exercise.getEndMinute());
        }
    }

    // Days are stored as JSON text, as the readers parse them.
    static void bindSchedule(SqlStatement statement, int id, String groupId, List<Integer> days, int startHour, int startMinute, int endHour, int endMinute) {
        statement.bindLong(1, id);
        statement.bindString(2, groupId);
        statement.bindString(3, new GroupJsonSerializer().toJson(days));
        statement.bindLong(4, startHour);
        statement.bindLong(5, startMinute);
        statement.bindLong(6, endHour);
        statement.bindLong(7, endMinute);
    }

    // Binds the 28 columns in table order, as the group readers map them.
    public static void bindGroup(SqlStatement s, GroupDBModel g) {
        s.bindString(1, g.getId());
        s.bindString(2, g.getGroupName());
        s.bindLong(3, g.getAlwaysActive() ? 1L : 0L);
        s.bindLong(4, g.getPauseTime());
        s.bindLong(5, g.getCustomPauseTime());
        s.bindLong(6, g.getUnlockTime());
        s.bindLong(7, g.getCustomUnlockTime());
        s.bindLong(8, g.getDailyOpens());
        s.bindLong(9, g.getCustomDailyOpens());
        s.bindLong(10, g.getAddExtraPauseTime() ? 1L : 0L);
        s.bindLong(11, g.getAddStrictBlock() ? 1L : 0L);
        s.bindLong(12, g.getJustBlockTheApp() ? 1L : 0L);
        s.bindLong(13, g.getDailyScreenTimeBlockTime());
        s.bindLong(14, g.getCustomDailyScreenTimeBlockTime());
        s.bindLong(15, g.getQuickUnlockTime());
        s.bindLong(16, g.getCoolDownTime());
        s.bindLong(17, g.getGracePeriodTime());
        s.bindLong(18, g.getPauseMessagePosition());
        s.bindString(19, g.getCustomMessage());
        s.bindLong(20, g.isGroupEnable() ? 1L : 0L);
        s.bindLong(21, g.getTotalAppsInGroup());
        s.bindLong(22, g.getTotalSitesInGroup());
        s.bindString(23, g.getPauseAlternativeType());
        s.bindString(24, g.getPauseAlternativeActive());
        s.bindLong(25, g.getBreathingExerciseTime());
        s.bindString(26, g.getReplacementAppPackage());
        if (g.getCustomReplacementAppPackage() == null) {
            s.bindNull(27);
        } else {
            s.bindString(27, g.getCustomReplacementAppPackage());
        }
        s.bindLong(28, g.getStreakGoal());
    }
}
