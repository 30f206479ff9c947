// Firebase common (not served): Tasks.forResult and Tasks.call.
package results;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import pending.PendingResult;

public final class Results {
    private Results() {
    }

    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    public static PendingResult submit(Executor executor, Callable<?> task) {
        PendingResult result = new PendingResult();
        executor.execute(() -> {
            try {
                result.complete(task.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
