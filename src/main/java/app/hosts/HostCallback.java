package app.hosts;

/** Marks a callback that hands results back to its hosting screen. */
public interface HostCallback {
}
