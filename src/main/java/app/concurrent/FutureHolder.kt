package app.concurrent

import java.util.concurrent.CompletableFuture

/**
 * The completer of a callback-to-future adapter: [activeRequest] holds the future to settle once;
 * settling it clears [nextValue], [activeRequest] and [completion].
 */
class FutureHolder<T> {
    var cancelRequested = false
    var activeRequest: Request<T>? = null
    var nextValue: Any? = null
    var completion: Any? = null

    class Request<T>(val future: CompletableFuture<T>)
}
