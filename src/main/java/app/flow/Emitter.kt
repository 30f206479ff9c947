package app.flow

/** Receives the values that ScreenActionLambda hands on. */
fun interface Emitter<T> {
    fun emit(value: T)
}
