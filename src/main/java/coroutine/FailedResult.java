package coroutine;

import kotlin.jvm.internal.Intrinsics;

/** State of the stream that was terminated by the exception. */
public final class FailedResult extends JobState {
    /**
     * The terminating exception; IsActiveCheck treats this state as inactive.
     */
    public final Throwable failure;

    public FailedResult(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.failure = finalException;
    }
}
