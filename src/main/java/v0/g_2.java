package v0;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

/**
 * SupportSQLiteStatement under its shrunk names: h bindLong, f bindString, m bindNull, M
 * executeUpdateDelete.
 */
public final class g_2 extends SqlStatement {
    public g_2(SupportSQLiteStatement statement) {
        super(statement);
    }

    public void h(int index, long value) {
        bindLong(index, value);
    }

    public void f(int index, String value) {
        bindString(index, value);
    }

    public void m(int index) {
        bindNull(index);
    }

    public int M() {
        return executeUpdateDelete();
    }
}
