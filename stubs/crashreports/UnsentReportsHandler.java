/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package crashreports;

import crash.CrashController;

import tasks.ResultTask;

public final class UnsentReportsHandler {
    public final Object controller;
    public final Object settingsTask;

    public UnsentReportsHandler(CrashController controller, ResultTask settingsTask) {
        this.controller = controller;
        this.settingsTask = settingsTask;
    }
}
