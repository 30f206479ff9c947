/*
 * Binds a GroupExerciseScheduleDBModel into a prepared SQLite statement for either a delete by id
 * or an update of the whole row, chosen by the kind field. createQuery supplies the SQL text and
 * bind fills its placeholders by passing the model to bindModel. Both switch on the same kind, so
 * the placeholders bindModel fills always match the query that createQuery returned for that
 * instance. The constructor hands the database and 0 to the EntityAdapter base.
 */
package app.groups.db;

import com.elvedor.domain.model.GroupExerciseScheduleDBModel;

import com.elvedor.data.source.local.dao.Converters;
import app.util.DialogHelper;

import json.GroupJsonSerializer;

import persistence.EntityAdapter;
import storage.SpinnerModelListener;

import sqlite.SqlStatement;

public final class GroupExerciseScheduleAdapter extends EntityAdapter {

    // 0 deletes by id, anything else updates the whole row
    public final int kind;

    public final GroupExerciseScheduleDao dao;

    public GroupExerciseScheduleAdapter(GroupExerciseScheduleDao dao, SpinnerModelListener roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * For kind 0 only placeholder 1 (the id) is filled. Any other kind fills eight placeholders in
     * column order: id, groupId, days as JSON, start hour and minute, end hour and minute, and
     * then the id again for the WHERE clause.
     */
    public final void bindModel(SqlStatement supportSQLiteStatement, GroupExerciseScheduleDBModel groupExerciseScheduleDBModel) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, (long) groupExerciseScheduleDBModel.getId());
                return;
            default:
                supportSQLiteStatement.bindLong(1, (long) groupExerciseScheduleDBModel.getId());
                // A null groupId is bound as SQL NULL instead of being passed to bindString.
                if (groupExerciseScheduleDBModel.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, groupExerciseScheduleDBModel.getGroupId());
                }
                ((Converters) this.dao.dialogHelper).getClass();
                // The days value is stored as JSON text from GroupJsonSerializer, and a null
                // result is written as NULL.
                String json = new GroupJsonSerializer().toJson(groupExerciseScheduleDBModel.getDays());
                if (json == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, json);
                }
                supportSQLiteStatement.bindLong(4, (long) groupExerciseScheduleDBModel.getStartHour());
                supportSQLiteStatement.bindLong(5, (long) groupExerciseScheduleDBModel.getStartMinute());
                supportSQLiteStatement.bindLong(6, (long) groupExerciseScheduleDBModel.getEndHour());
                supportSQLiteStatement.bindLong(7, (long) groupExerciseScheduleDBModel.getEndMinute());
                // Placeholder 8 is the WHERE id. It gets the same value as SET id, so the row is
                // found by its own id and its id stays the same.
                supportSQLiteStatement.bindLong(8, (long) groupExerciseScheduleDBModel.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `GroupExerciseSchedule` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict abort this statement rather than replace or
                // skip the row.
                return "UPDATE OR ABORT `GroupExerciseSchedule` SET `id` = ?,`groupId` = ?,`days` = ?,`startHour` = ?,`startMinute` = ?,`endHour` = ?,`endMinute` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindModel(supportSQLiteStatement, (GroupExerciseScheduleDBModel) obj);
                return;
            default:
                bindModel(supportSQLiteStatement, (GroupExerciseScheduleDBModel) obj);
                return;
        }
    }
}
