// Firebase common (not served): its Task, a result that may still be pending.
package pending;

import java.util.concurrent.CompletableFuture;

public final class PendingResult extends CompletableFuture<Object> {
}
