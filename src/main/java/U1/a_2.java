package U1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil under its shrunk name: t is getColumnIndexOrThrow.
 */
public final class a_2 {
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
