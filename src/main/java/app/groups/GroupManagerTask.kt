package app.groups

import kotlinx.coroutines.CoroutineScope

/**
 * A GroupManager task in the form the coroutine builders take: a suspending block run in a scope.
 * The task classes beside it wrap their suspend functions in one.
 */
open class GroupManagerTask(private val block: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block()
}
