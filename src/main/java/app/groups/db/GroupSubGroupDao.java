/*
 * Reads the link table that ties groups to sub-groups, alone or joined with SubGroupTable or
 * GroupTable, filtered by groupId or packageId. Each query method builds a query with at most one
 * argument and passes it to r0.d_2.b. It passes it together with a new CancellationSignal, a
 * GroupSubGroupQueryCallable and the caller's continuation, and returns what that call returns.
 * The constructor also prepares the delete and update statements, which other classes, such as
 * SubGroupUnlockUpdate, read from the public fields.
 */
package app.groups.db;

import adapters.QueryFactory;

import android.os.CancellationSignal;

import com.elvedor.domain.model.GroupDBModel;
import com.elvedor.domain.model.Group_SubGroup_DBModel;
import com.elvedor.domain.model.SubGroupDBModel;

import r0.C_2;
import r0.y_2;

/**
 * Each lookup binds one argument and runs a GroupSubGroupQueryCallable with a fresh CancellationSignal.
 * The type passed selects how the cursor is mapped.
 */
public final class GroupSubGroupDao implements GroupSubGroupQueries {
    public final y_2 database;
    public final QueryFactory insertAdapter;
    /**
     * Type 0 of GroupSubGroupStatement, whose SQL deletes every link row of one groupId.
     */
    public final GroupSubGroupStatement deleteStatement;
    /**
     * Type 1 falls to the default branch of GroupSubGroupStatement, the conditional UPDATE of
     * SubGroupTable whose nine slots SubGroupUnlockUpdate fills.
     */
    public final GroupSubGroupStatement updateStatement;

    public GroupSubGroupDao(y_2 database) {
        this.database = database;
        this.insertAdapter = new QueryFactory(this, database, 10);
        this.deleteStatement = new GroupSubGroupStatement(database, 0);
        this.updateStatement = new GroupSubGroupStatement(database, 1);
    }

    public y_2 getDb() {
        return database;
    }

    public final Object getSubGroupsByGroupId(String groupId, kotlin.coroutines.Continuation<? super java.util.List<SubGroupDBModel>> continuation) {
        // The first argument to C_2.b equals the number of ? placeholders in the SQL: 1 here and 0
        // in getAllGroupSubGroups. The join treats a link's packageId as a sub-group's id.
        C_2 query = C_2.b(1,
                "SELECT * FROM SubGroupTable INNER JOIN Group_SubGroup_Table ON SubGroupTable.id=Group_SubGroup_Table.packageId WHERE Group_SubGroup_Table.groupId=?");
        if (groupId == null) {
            query.m(1);
        } else {
            query.f(1, groupId);
        }
        CancellationSignal signal = new CancellationSignal();
        // Type 2 makes the callable map the rows to SubGroupDBModel objects.
        GroupSubGroupQueryCallable callable = new GroupSubGroupQueryCallable(this, query, 2);
        return r0.d_2.b(this.database, signal, callable, continuation);
    }

    public final Object getGroupIdByPackageId(String packageId, kotlin.coroutines.Continuation<? super String> continuation) {
        C_2 query = C_2.b(1, "SELECT groupId FROM Group_SubGroup_Table WHERE packageId = ? LIMIT 1");
        if (packageId == null) {
            query.m(1);
        } else {
            query.f(1, packageId);
        }
        CancellationSignal signal = new CancellationSignal();
        // Type 0 reads column 0 of the first row as a string. With LIMIT 1 and no ORDER BY, a
        // package linked to several groups yields just one of their ids, and the SQL does not fix
        // which.
        GroupSubGroupQueryCallable callable = new GroupSubGroupQueryCallable(this, query, 0);
        return r0.d_2.b(this.database, signal, callable, continuation);
    }

    public final Object getGroupsByPackageId(String packageId, kotlin.coroutines.Continuation<? super java.util.List<GroupDBModel>> continuation) {
        C_2 query = C_2.b(1,
                "SELECT * FROM GroupTable INNER JOIN Group_SubGroup_Table ON GroupTable.id=Group_SubGroup_Table.groupId WHERE Group_SubGroup_Table.packageId=?");
        if (packageId == null) {
            query.m(1);
        } else {
            query.f(1, packageId);
        }
        CancellationSignal signal = new CancellationSignal();
        // Type 3 has no case of its own in the callable and takes its default group-row mapping.
        GroupSubGroupQueryCallable callable = new GroupSubGroupQueryCallable(this, query, 3);
        return r0.d_2.b(this.database, signal, callable, continuation);
    }

    public final Object getAllGroupSubGroups(kotlin.coroutines.Continuation<? super java.util.List<Group_SubGroup_DBModel>> continuation) {
        C_2 query = C_2.b(0, "SELECT * FROM Group_SubGroup_Table");
        // Type 1 maps every link row, with no filter and so no bound argument.
        return r0.d_2.b(this.database, new CancellationSignal(), new GroupSubGroupQueryCallable(this, query, 1), continuation);
    }
}
