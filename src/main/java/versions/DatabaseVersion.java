package versions;

import android.content.Context;

import androidx.room.Room;

import com.elvedor.data.source.local.db.QuadaTraDatabase;

/**
 * QuadaTraDatabase's companion: builds the one database of the process on first use.
 */
public final class DatabaseVersion {
    // The numbers pick this companion among the classes R8 merged with it; only this one is left.
    public DatabaseVersion(int id, int kind) {
    }

    public QuadaTraDatabase getInstance(Context context) {
        QuadaTraDatabase database = QuadaTraDatabase.INSTANCE;
        if (database == null) {
            synchronized (this) {
                database = QuadaTraDatabase.INSTANCE;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), QuadaTraDatabase.class, "quadatra_database").build();
                    QuadaTraDatabase.INSTANCE = database;
                }
            }
        }
        return database;
    }

    public QuadaTraDatabase getDatabase(Context context) {
        return getInstance(context);
    }
}
