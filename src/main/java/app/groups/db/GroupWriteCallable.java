/*
 * Writes one GroupDBModel inside a transaction through one of three DAO adapters:
 * insertionAdapter.insert for kind 0, updateAdapter.handle for kind 1, and deleteAdapter.handle
 * for any other kind. call sends every kind to perform and returns Unit. Each branch begins a
 * transaction on the DAO's database, runs its adapter, marks the transaction successful and ends
 * it in a finally block.
 */
package app.groups.db;

import com.elvedor.domain.model.GroupDBModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

import persistence.EntityAdapter;
import storage.SpinnerModelListener;

public final class GroupWriteCallable implements Callable {

    // 0 inserts, 1 and anything else run the other two adapters
    public final int kind;

    public final GroupDao dao;

    /**
     * The model is passed to the chosen adapter as given.
     */
    public final GroupDBModel group;

    public GroupWriteCallable(GroupDao dao, GroupDBModel group, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.group = group;
    }

    // Runs the selected adapter inside a database transaction.
    public final Unit perform() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SpinnerModelListener insertDatabase = (SpinnerModelListener) this.dao.database;
                // endTransaction in the finally runs even when the adapter throws. The successful
                // mark is then skipped and the exception reaches the caller.
                insertDatabase.beginTransaction();
                try {
                    ((EntityAdapter) this.dao.insertionAdapter).insert(this.group);
                    insertDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    insertDatabase.endTransaction();
                }
            case 1:
                SpinnerModelListener updateDatabase = (SpinnerModelListener) this.dao.database;
                updateDatabase.beginTransaction();
                try {
                    ((EntityAdapter) this.dao.updateAdapter).handle(this.group);
                    updateDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    updateDatabase.endTransaction();
                }
            // Every kind other than 0 and 1, such as 2 or -1, lands here and uses the delete
            // adapter.
            default:
                SpinnerModelListener deleteDatabase = (SpinnerModelListener) this.dao.database;
                deleteDatabase.beginTransaction();
                try {
                    ((EntityAdapter) this.dao.deleteAdapter).handle(this.group);
                    deleteDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    deleteDatabase.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
