package r0;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/**
 * Room's InvalidationTracker under its shrunk name.
 */
public final class n_2 extends InvalidationTracker {
    public n_2(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
