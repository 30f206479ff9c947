package utils;

import futures.FutureResult;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** A Deferred as a future (ads-adservices' asListenableFuture). */
public final class SupportUtils {
    private SupportUtils() {
    }

    // The future settles once the task ends: with its value, its failure, or cancelled.
    public static <T> FutureResult<T> toFuture(Deferred<T> deferred) {
        FutureResult<T> future = new FutureResult<>();
        deferred.invokeOnCompletion(error -> {
            if (error instanceof CancellationException) {
                future.cancel(false);
            } else if (error != null) {
                future.completeExceptionally(error);
            } else {
                future.complete(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        });
        return future;
    }
}
