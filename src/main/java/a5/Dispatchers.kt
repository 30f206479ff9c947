package a5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers as its callers name it ([io] is the Java callers' name for IO). */
object Dispatchers {
    @JvmField
    val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val Main: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
