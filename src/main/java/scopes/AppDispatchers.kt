package scopes

import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its work on. */
object AppDispatchers {
    @JvmField
    val background = Dispatchers.IO
}
