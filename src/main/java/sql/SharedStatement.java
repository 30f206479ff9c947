package sql;

import androidx.room.RoomDatabase;

/**
 * The shared statement under the name CallableTask uses.
 */
public abstract class SharedStatement extends statements.SharedStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }
}
