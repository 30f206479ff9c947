package coroutine;

/** DataStore's Message: a request queued to the store's actor. */
public abstract class ScopeBase {
}
