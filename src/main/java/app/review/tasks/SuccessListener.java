package app.review.tasks;

/** Callback for a task that succeeded; receives its result. */
public interface SuccessListener {
    void onResult(Object result);
}
