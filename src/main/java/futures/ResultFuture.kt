package futures

import java.util.concurrent.CompletableFuture

/** WorkManager's SettableFuture: set once, get() waits for it. */
class ResultFuture {
    private val future = CompletableFuture<Any?>()

    fun set(value: Any?) = future.complete(value)

    fun setException(error: Throwable) = future.completeExceptionally(error)

    fun get(): Any? = future.get()
}
