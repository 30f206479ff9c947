// Guava's ListenableFuture (not served), as the measurement futures API returns it.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureResult<V> extends CompletableFuture<V> {
}
