package app.results;

/** Callback for a finished task's result. */
public interface ResultCallback {
    void onResult(Object result);
}
