package r0

import java.util.concurrent.Callable

/** CoroutinesRoom.execute of a write, as the streak store calls it. */
object RoomCoroutines {
    @JvmStatic
    suspend fun execute(db: RoomDatabase, callable: Callable<*>): Any? = d_2.c(db, callable)
}
