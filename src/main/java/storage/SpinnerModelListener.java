package storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SupportDatabase;

/**
 * RoomDatabase with the hooks under the names QuadaTraDatabase_Impl overrides; each real hook
 * hands on to its renamed twin.
 */
public abstract class SpinnerModelListener extends r0.y_2 {
    public abstract SupportDatabase createSupportDatabase(DatabaseConfig config);

    public abstract r0.n_2 createTracker();

    public abstract List collectMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set<Class<Object>> getSpecClasses();

    public abstract Map<Class<?>, List<Class<?>>> getTypeConverterMap();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return createSupportDatabase(new DatabaseConfig(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTracker();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return collectMigrations(new LinkedHashMap(specs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) getSpecClasses();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverterMap();
    }

    // Called by the open helper's delegate, which cannot reach these protected members itself.
    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
