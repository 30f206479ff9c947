package coroutine;

/** DataStore's State once the store's scope is closed. */
public final class ClosedState extends JobState {
}
