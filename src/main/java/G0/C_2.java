package G0;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The R8-merged Room migrations: one instance per target version, from version - 1 to version.
 * The first commit keeps no schema step of those old versions; Room validates the schema after
 * migrate() and refuses a database that does not match.
 */
public final class C_2 extends Migration {
    public C_2(int version) {
        super(version - 1, version);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
    }
}
