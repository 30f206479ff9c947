package util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import tasks.TaskResult;

/**
 * R8 merged two helpers here: Room's CursorUtil.getColumnIndexOrThrow and a finished task.
 */
public final class Helpers {
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static TaskResult completedTask(Object result) {
        return new TaskResult(result);
    }
}
