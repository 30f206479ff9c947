/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package tasks;

// A task's completion source: the first result set wins.
public final class ResultSource {
    public Object result;
    public boolean done;

    public synchronized boolean trySetResult(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        return true;
    }
}
