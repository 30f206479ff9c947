/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FileStore {
    public final Object rootDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
        this.reportsDir = new File(rootDir, "reports");
        this.priorityReportsDir = new File(rootDir, "priority-reports");
        this.nativeReportsDir = new File(rootDir, "native-reports");
    }

    public static List<File> safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
