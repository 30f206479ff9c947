package timing;

/** Crashlytics CurrentTimeProvider (no member is called). */
public interface RetryContext {
}
