package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SupportSQLiteStatement, with the members the DAO code calls.
 */
public class Statement {
    public final SupportSQLiteStatement statement;

    public Statement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public final long executeInsert() {
        return statement.executeInsert();
    }
}
