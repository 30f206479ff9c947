/*
 * Executes a query prepared by GroupSubGroupDao and turns its cursor into the value the DAO's
 * caller awaits. call handles type 0 inline and sends every other type to queryList, which
 * switches again to choose the row mapping. Every branch opens the cursor through A_2.n and reads
 * it inside try. In finally it closes the cursor and then calls q on the statement, so both steps
 * happen whether mapping succeeds or throws.
 */
package app.groups.db;

import a5.A_2;

import android.database.Cursor;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.Group_SubGroup_DBModel;
import com.elvedor.domain.model.SubGroupDBModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r0.C_2;

/**
 * Runs one prepared query and maps its cursor according to type. Type 0 gives a single string from
 * column 0, 1 gives link rows, 2 gives sub-group rows and any other value gives group rows. The
 * DAO uses types 0 to 3.
 */
public final class GroupSubGroupQueryCallable implements Callable {
    /**
     * Fixed at construction and must agree with the SQL the DAO built, since each mapping passes
     * one table's column names to U1.a_2.t.
     */
    public final int type;
    public final GroupSubGroupDao dao;
    public final C_2 statement;

    public GroupSubGroupQueryCallable(GroupSubGroupDao dao, C_2 statement, int type) {
        this.type = type;
        this.dao = dao;
        this.statement = statement;
    }

    // Type 1 reads group links, type 2 sub-groups, any other type groups.
    public final ArrayList queryList() {
        // There is no case 0, so a direct call with type 0 would fall to the group mapping; call
        // keeps type 0 out by handling it first.
        switch (this.type) {
            case 1:
                Cursor query2 = A_2.n(this.dao.database, this.statement, false);
                try {
                    int columnIndex = U1.a_2.t(query2, "packageId");
                    int columnIndex2 = U1.a_2.t(query2, "groupId");
                    // The list is sized to the cursor's row count up front. An empty result yields
                    // an empty list, not null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Either link column may be NULL; such a row is still added, with null in
                        // that field.
                        arrayList.add(new Group_SubGroup_DBModel(query2.isNull(columnIndex) ? null : query2.getString(columnIndex), query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                    this.statement.q();
                }
            case 2:
                Cursor query3 = A_2.n(this.dao.database, this.statement, false);
                try {
                    int columnIndex3 = U1.a_2.t(query3, "id");
                    int columnIndex4 = U1.a_2.t(query3, "appName");
                    int columnIndex5 = U1.a_2.t(query3, "isAppUnlocked");
                    int columnIndex6 = U1.a_2.t(query3, "appUnlockedAt");
                    int columnIndex7 = U1.a_2.t(query3, "appLockedAt");
                    int columnIndex8 = U1.a_2.t(query3, "appUnlockTime");
                    int columnIndex9 = U1.a_2.t(query3, "isWebsite");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // Only id and appName are checked for NULL. The two flags are getInt
                        // compared with 0, so any non-zero integer counts as true, and the three
                        // times are read with getLong.
                        arrayList2.add(new SubGroupDBModel(query3.isNull(columnIndex3) ? null : query3.getString(columnIndex3), query3.isNull(columnIndex4) ? null : query3.getString(columnIndex4), query3.getInt(columnIndex5) != 0, query3.getLong(columnIndex6), query3.getLong(columnIndex7), query3.getLong(columnIndex8), query3.getInt(columnIndex9) != 0));
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    this.statement.q();
                }
            default:
                // Reached for type 3 from getGroupsByPackageId and for any type other than 1 or 2.
                Cursor query4 = A_2.n(this.dao.database, this.statement, false);
                try {
                    int columnIndex10 = U1.a_2.t(query4, "id");
                    int columnIndex11 = U1.a_2.t(query4, "groupName");
                    int columnIndex12 = U1.a_2.t(query4, "alwaysActive");
                    int columnIndex13 = U1.a_2.t(query4, "pauseTime");
                    int columnIndex14 = U1.a_2.t(query4, "customPauseTime");
                    int columnIndex15 = U1.a_2.t(query4, "unlockTime");
                    int columnIndex16 = U1.a_2.t(query4, "customUnlockTime");
                    int columnIndex17 = U1.a_2.t(query4, "dailyOpens");
                    int columnIndex18 = U1.a_2.t(query4, "customDailyOpens");
                    int columnIndex19 = U1.a_2.t(query4, "addExtraPauseTime");
                    int columnIndex20 = U1.a_2.t(query4, "addStrictBlock");
                    int columnIndex21 = U1.a_2.t(query4, "justBlockTheApp");
                    int columnIndex22 = U1.a_2.t(query4, "dailyScreenTimeBlockTime");
                    int columnIndex23 = U1.a_2.t(query4, "customDailyScreenTimeBlockTime");
                    int columnIndex24 = U1.a_2.t(query4, "quickUnlockTime");
                    int columnIndex25 = U1.a_2.t(query4, "coolDownTime");
                    int columnIndex26 = U1.a_2.t(query4, "gracePeriodTime");
                    int columnIndex27 = U1.a_2.t(query4, "pauseMessagePosition");
                    int columnIndex28 = U1.a_2.t(query4, "customMessage");
                    int columnIndex29 = U1.a_2.t(query4, "isGroupEnable");
                    int columnIndex30 = U1.a_2.t(query4, "totalAppsInGroup");
                    int columnIndex31 = U1.a_2.t(query4, "totalSitesInGroup");
                    int columnIndex32 = U1.a_2.t(query4, "pauseAlternativeType");
                    int columnIndex33 = U1.a_2.t(query4, "pauseAlternativeActive");
                    int columnIndex34 = U1.a_2.t(query4, "breathingExerciseTime");
                    int columnIndex35 = U1.a_2.t(query4, "replacementAppPackage");
                    int columnIndex36 = U1.a_2.t(query4, "customReplacementAppPackage");
                    int columnIndex37 = U1.a_2.t(query4, "streakGoal");
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        // The constructor takes 28 values in the same order as the 28 lookups
                        // above, so adding or moving a column means changing both lists. Seven
                        // text columns are checked for NULL. Five flags (alwaysActive,
                        // addExtraPauseTime, addStrictBlock, justBlockTheApp, isGroupEnable) come
                        // from getInt != 0. pauseAlternativeType and pauseAlternativeActive are
                        // read as strings.
                        arrayList3.add(new GroupDBModel(query4.isNull(columnIndex10) ? null : query4.getString(columnIndex10), query4.isNull(columnIndex11) ? null : query4.getString(columnIndex11), query4.getInt(columnIndex12) != 0, query4.getLong(columnIndex13), query4.getLong(columnIndex14), query4.getLong(columnIndex15), query4.getLong(columnIndex16), query4.getInt(columnIndex17), query4.getInt(columnIndex18), query4.getInt(columnIndex19) != 0, query4.getInt(columnIndex20) != 0, query4.getInt(columnIndex21) != 0, query4.getLong(columnIndex22), query4.getLong(columnIndex23), query4.getLong(columnIndex24), query4.getLong(columnIndex25), query4.getLong(columnIndex26), query4.getInt(columnIndex27), query4.isNull(columnIndex28) ? null : query4.getString(columnIndex28), query4.getInt(columnIndex29) != 0, query4.getInt(columnIndex30), query4.getInt(columnIndex31), query4.isNull(columnIndex32) ? null : query4.getString(columnIndex32), query4.isNull(columnIndex33) ? null : query4.getString(columnIndex33), query4.getLong(columnIndex34), query4.isNull(columnIndex35) ? null : query4.getString(columnIndex35), query4.isNull(columnIndex36) ? null : query4.getString(columnIndex36), query4.getInt(columnIndex37)));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                    this.statement.q();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                Cursor query = A_2.n(this.dao.database, this.statement, false);
                try {
                    // With no row, or with NULL in column 0 of the first row, the result is null;
                    // rows after the first are never read.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            return query.getString(0);
                        }
                    }
                    return null;
                } finally {
                    query.close();
                    this.statement.q();
                }
            case 1:
                // The three remaining branches are identical; queryList's own switch picks the
                // mapping.
                return queryList();
            case 2:
                return queryList();
            default:
                return queryList();
        }
    }
}
