package storage;

import androidx.room.RoomDatabase;

import java.util.List;

import persistence.EntityAdapter;

/**
 * EntityInsertionAdapter: inserts one entity or a list, the list through one statement.
 */
public abstract class InsertAdapter extends EntityAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database, 0);
    }

    public final void insertSingle(Object entity) {
        insert(entity);
    }

    public final void insertEntity(Object entity) {
        insert(entity);
    }

    public final void insertList(List entities) {
        insertAll(entities);
    }
}
