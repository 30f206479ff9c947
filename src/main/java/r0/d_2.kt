package r0

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Room's CoroutinesRoom.execute under its shrunk names: b reads (cancellable), c writes in a
 * transaction.
 */
object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, false, signal, callable) as R

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> c(db: RoomDatabase, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, true, callable) as R
}
