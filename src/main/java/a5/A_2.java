package a5;

import android.database.Cursor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk helpers: n is Room's DBUtil.query, g the lifecycle owner's coroutine scope.
 */
public final class A_2 {
    public static Cursor n(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static CoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
