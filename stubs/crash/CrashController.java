/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package crash;

import java.util.concurrent.Executor;

import persistence.FileStore;
import persistence.ReportPersistence;

import tasks.ResultSource;

public final class CrashController {
    public static final ReportFileFilter REPORT_FILE_FILTER = new ReportFileFilter();

    public final FileStore fileStore;
    public final Coordinator reportingCoordinator;
    public final ResultSource unsentReportsAction = new ResultSource();
    public final DismissListener dataCollectionGate = new DismissListener();
    public final Worker backgroundWorker;
    public String sessionId;

    public CrashController(FileStore fileStore, Executor executor) {
        this.fileStore = fileStore;
        this.reportingCoordinator = new Coordinator(new ReportPersistence(fileStore));
        this.backgroundWorker = new Worker(executor);
    }

    // Records the current session; nothing is sent.
    public static void updateSession(CrashController controller, String sessionId, Boolean fatal) {
        controller.sessionId = sessionId;
    }

    public static final class Coordinator {
        public final ReportPersistence persistence;

        Coordinator(ReportPersistence persistence) {
            this.persistence = persistence;
        }
    }

    public static final class Worker {
        public final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
