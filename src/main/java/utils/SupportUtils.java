package utils;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Room's CursorUtil.getColumnIndexOrThrow. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
