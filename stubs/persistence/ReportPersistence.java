/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package persistence;

import java.io.File;
import java.util.List;

public final class ReportPersistence {
    public final FileStore fileStore;

    public ReportPersistence(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
