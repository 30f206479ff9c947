package coroutine

/** An exception that a call could not declare, wrapped as unchecked. */
class UndeclaredException(cause: Throwable?) : RuntimeException(cause)

/** Deals with an undeclared exception; ColorPickerHelper rethrows it. */
interface UndeclaredThrowableHandler {
    fun throwUndeclared(undeclared: UndeclaredException): Any?
}
