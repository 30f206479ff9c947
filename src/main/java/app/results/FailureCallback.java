package app.results;

/** Callback for a failed task; receives the failure. */
public interface FailureCallback {
    void onResult(Object failure);
}
