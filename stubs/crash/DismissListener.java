/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package crash;

import tasks.ResultSource;

// The data-collection gate: its token is set once collection is allowed.
public final class DismissListener {
    public final Object tokenSource = new ResultSource();
}
