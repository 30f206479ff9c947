/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package tasks;

// A finished task and its result.
public class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }
}
