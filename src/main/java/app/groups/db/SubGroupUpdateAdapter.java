/*
 * Binds a SubGroupDBModel to one of two statements on SubGroupTable, chosen by type. Type 0
 * deletes the row with the model's id; any other type overwrites all seven columns of the row with
 * that id. z receives the row as Object, casts it and passes it to bind, which switches on type
 * again to fill the matching placeholders.
 */
package app.groups.db;

import com.elvedor.domain.model.SubGroupDBModel;

import r0.y_2;

public final class SubGroupUpdateAdapter extends r0.g_2 {
    public final int type;

    public SubGroupUpdateAdapter(y_2 database, int type) {
        super(database, 0);
        this.type = type;
    }

    public final void bind(v0.g_2 statement, SubGroupDBModel subGroupDBModel) {
        switch (this.type) {
            case 0:
                // The delete has a single placeholder, so only the id is bound.
                if (subGroupDBModel.getId() == null) {
                    statement.m(1);
                    return;
                } else {
                    statement.f(1, subGroupDBModel.getId());
                    return;
                }
            default:
                if (subGroupDBModel.getId() == null) {
                    statement.m(1);
                } else {
                    statement.f(1, subGroupDBModel.getId());
                }
                if (subGroupDBModel.getAppName() == null) {
                    statement.m(2);
                } else {
                    statement.f(2, subGroupDBModel.getAppName());
                }
                // Flags are bound as 1 or 0, matching the getInt != 0 decoding in the query
                // callables.
                statement.h(3, subGroupDBModel.isAppUnlocked() ? 1L : 0L);
                statement.h(4, subGroupDBModel.getAppUnlockedAt());
                statement.h(5, subGroupDBModel.getAppLockedAt());
                statement.h(6, subGroupDBModel.getAppUnlockTime());
                statement.h(7, subGroupDBModel.isWebsite() ? 1L : 0L);
                // Slot 8 is the WHERE id and comes from the same getId as slot 1, so this
                // statement never changes a row's id. For id x, it sets id to x where id is x.
                if (subGroupDBModel.getId() == null) {
                    statement.m(8);
                    return;
                } else {
                    statement.f(8, subGroupDBModel.getId());
                    return;
                }
        }
    }

    @Override // r0.g_2
    public final String o() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `SubGroupTable` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation stop this statement with an error and undo
                // the changes it made.
                return "UPDATE OR ABORT `SubGroupTable` SET `id` = ?,`appName` = ?,`isAppUnlocked` = ?,`appUnlockedAt` = ?,`appLockedAt` = ?,`appUnlockTime` = ?,`isWebsite` = ? WHERE `id` = ?";
        }
    }

    @Override // r0.g_2
    public final void z(v0.g_2 statement, Object obj) {
        switch (this.type) {
            case 0:
                // Both branches are the same; an argument that is not a SubGroupDBModel throws
                // ClassCastException at the cast.
                bind(statement, (SubGroupDBModel) obj);
                return;
            default:
                bind(statement, (SubGroupDBModel) obj);
                return;
        }
    }
}
