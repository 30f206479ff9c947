package dao;

import androidx.room.RoomDatabase;

import adapters.QueryFactory;

import app.groups.db.GroupDao;

import com.elvedor.domain.model.GroupDBModel;

import persistence.EntityAdapter;

import sqlite.SqlStatement;

/**
 * GroupTable's deletion (kind 0) and update (kind 1) adapters, both keyed by id.
 */
public final class GroupDaoFactory extends EntityAdapter {
    public final int kind;

    public GroupDaoFactory(GroupDao dao, RoomDatabase database, int kind) {
        super(database, kind);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 0) {
            return "DELETE FROM `GroupTable` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `GroupTable` SET `id` = ?,`groupName` = ?,`alwaysActive` = ?,`pauseTime` = ?,`customPauseTime` = ?,`unlockTime` = ?,`customUnlockTime` = ?,`dailyOpens` = ?,`customDailyOpens` = ?,`addExtraPauseTime` = ?,`addStrictBlock` = ?,`justBlockTheApp` = ?,`dailyScreenTimeBlockTime` = ?,`customDailyScreenTimeBlockTime` = ?,`quickUnlockTime` = ?,`coolDownTime` = ?,`gracePeriodTime` = ?,`pauseMessagePosition` = ?,`customMessage` = ?,`isGroupEnable` = ?,`totalAppsInGroup` = ?,`totalSitesInGroup` = ?,`pauseAlternativeType` = ?,`pauseAlternativeActive` = ?,`breathingExerciseTime` = ?,`replacementAppPackage` = ?,`customReplacementAppPackage` = ?,`streakGoal` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        GroupDBModel group = (GroupDBModel) entity;
        if (kind == 0) {
            statement.bindString(1, group.getId());
            return;
        }
        QueryFactory.bindGroup(statement, group);
        statement.bindString(29, group.getId());
    }
}
