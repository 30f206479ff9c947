package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.Statement;

/**
 * Room's SharedSQLiteStatement: one compiled statement reused while it is not in use.
 */
public abstract class SharedStatement {
    public final SharedSQLiteStatement shared;

    public SharedStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public v0.g_2 acquire() {
        return new v0.g_2(shared.acquire());
    }

    public void release(Statement statement) {
        shared.release(statement.statement);
    }
}
