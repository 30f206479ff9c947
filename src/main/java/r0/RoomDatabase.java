package r0;

/**
 * Room's RoomDatabase as the shrunk code names it; QuadaTraDatabase descends from it.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
