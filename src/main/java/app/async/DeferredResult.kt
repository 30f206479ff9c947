package app.async

/** A finished deferred value, as ScreenActionLambda reads it. */
interface DeferredResult<T> {
    fun result(): T
}
