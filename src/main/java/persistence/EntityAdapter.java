package persistence;

import androidx.room.RoomDatabase;

import java.util.List;

import sqlite.SqlStatement;

/**
 * Room's entity adapters in one: insert runs the statement as an insert (EntityInsertionAdapter),
 * handle as a delete or update (EntityDeletionOrUpdateAdapter).
 */
public abstract class EntityAdapter extends statements.SharedStatement {
    public EntityAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public final void insert(Object entity) {
        insertAll(List.of(entity));
    }

    public final void insertAll(Iterable<?> entities) {
        v0.g_2 statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final int handle(Object entity) {
        v0.g_2 statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
