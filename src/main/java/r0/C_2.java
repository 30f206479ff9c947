package r0;

import androidx.room.RoomSQLiteQuery;

import storage.NavDestination;

/**
 * RoomSQLiteQuery under its shrunk names: b acquire, f bindString, m bindNull, q release.
 */
public class C_2 extends NavDestination {
    public C_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static C_2 b(int argumentCount, String sql) {
        return new C_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void f(int index, String value) {
        query.bindString(index, value);
    }

    public final void m(int index) {
        query.bindNull(index);
    }

    public final void q() {
        release();
    }
}
