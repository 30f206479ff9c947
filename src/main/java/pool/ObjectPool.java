package pool;

/** Crashlytics Settings.SessionData: how many custom exception events a session keeps. */
public final class ObjectPool {
    public final int maxCustomExceptionEvents;

    public ObjectPool(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
