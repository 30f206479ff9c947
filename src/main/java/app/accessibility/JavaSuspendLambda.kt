package app.accessibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one of the decompiled Java `SuspendLambda` bodies (GlobalHomeAction, ServiceBroadcastCoroutine, ...)
 * from Kotlin: each is a compiled `suspend CoroutineScope.() -> T`, constructed with a null continuation.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun <T> ((CoroutineScope, Continuation<in T>) -> Any?).invoke(): T =
    coroutineScope { (this@invoke as suspend CoroutineScope.() -> T)(this) }
