package storage;

import androidx.room.RoomSQLiteQuery;

import persistence.PreparedQuery;

/**
 * The pooled query under the name CallableTask reads with.
 */
public class NavDestination extends PreparedQuery {
    public NavDestination(RoomSQLiteQuery query) {
        super(query);
    }
}
