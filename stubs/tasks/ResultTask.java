/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package tasks;

import com.google.android.gms.internal.measurement.V1_2;

import java.util.concurrent.Executor;

// A finished task; the continuation runs on the executor with its result.
public final class ResultTask extends TaskResult {
    public ResultTask(Object result) {
        super(result);
    }

    public TaskResult onSuccessTask(Executor executor, V1_2 continuation) {
        ResultSource source = new ResultSource();
        executor.execute(() -> source.trySetResult(continuation.then(result)));
        return new TaskResult(source);
    }
}
