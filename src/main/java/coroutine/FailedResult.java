package coroutine;

import e3.N_2;

/** State of the stream that was terminated by the exception. */
public final class FailedResult extends JobState {
    /**
     * The terminating exception; IsActiveCheck treats this state as inactive.
     */
    public final Throwable failure;

    public FailedResult(Throwable finalException) {
        super();
        N_2.s(finalException, "finalException");
        this.failure = finalException;
    }
}
