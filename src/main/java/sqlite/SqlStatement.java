package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The same compiled statement under the name the adapters bind through.
 */
public class SqlStatement extends Statement {
    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
