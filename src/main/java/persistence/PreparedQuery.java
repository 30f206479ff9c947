package persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled RoomSQLiteQuery with its arguments; release hands it back to the pool.
 */
public class PreparedQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public PreparedQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    public final void release() {
        query.release();
    }
}
