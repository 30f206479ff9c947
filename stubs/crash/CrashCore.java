/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package crash;

import config.CrashSettingsSource;

import tasks.TaskResult;

public final class CrashCore {
    public CrashSettingsSource settings;

    // Keeps the settings it starts with; there is no server to report to.
    public static TaskResult initializeInBackground(CrashCore core, CrashSettingsSource settings) {
        core.settings = settings;
        return new TaskResult(null);
    }
}
