/*
 * Declares the app's database type. It holds static state for one shared instance, a Companion
 * object built with two numbers, and nine migration objects, each built with its own number. It
 * declares five abstract DAO getters and three final accessors that forward to some of them.
 * Callers get the instance through getInstance, which hands the work to Companion. Several getter
 * names don't match the types they return, so go by the return type.
 */
package com.elvedor.data.source.local.db;

import G0.C_2;

import app.groups.db.GroupDao;
import app.groups.db.GroupExerciseScheduleDao;
import app.groups.db.AppDao;
import app.groups.db.GroupSubGroupDao;
import app.groups.db.AppTableDao;

import versions.DatabaseVersion;

import storage.SpinnerModelListener;

/**
 * Abstract database; QuadaTraDatabase_Impl supplies each DAO getter.
 */
public abstract class QuadaTraDatabase extends SpinnerModelListener {
    /**
     * Written and read across threads, so it is volatile. This class never assigns it; any caching
     * happens in code that reaches it through Companion.
     */
    public static volatile QuadaTraDatabase INSTANCE;
    public static final DatabaseVersion Companion = new DatabaseVersion(26, 0);
    public static final C_2 MIGRATION_10 = new C_2(10);
    public static final C_2 MIGRATION_11 = new C_2(11);
    public static final C_2 MIGRATION_12 = new C_2(12);
    public static final C_2 MIGRATION_4 = new C_2(4);
    public static final C_2 MIGRATION_5 = new C_2(5);
    public static final C_2 MIGRATION_6 = new C_2(6);
    public static final C_2 MIGRATION_7 = new C_2(7);
    public static final C_2 MIGRATION_8 = new C_2(8);
    public static final C_2 MIGRATION_9 = new C_2(9);

    /**
     * Creating and caching the instance is left to Companion. This method adds no locking of its
     * own.
     */
    public static QuadaTraDatabase getInstance(android.content.Context context) {
        return Companion.getInstance(context);
    }

    public abstract GroupDao getGroupDao();

    public abstract AppTableDao getGroupExerciseScheduleDao();

    public abstract AppDao getGroupSubGroupDao();

    public abstract GroupSubGroupDao getSubGroupDao();

    public abstract GroupExerciseScheduleDao getGroupScheduleDao();

    // The DAOs under the names of the tables they serve.
    public final GroupDao groupDao() {
        return getGroupDao();
    }

    /**
     * Returns the AppTableDao that getGroupExerciseScheduleDao provides. The two method names
     * differ, so follow the type.
     */
    public final AppTableDao subGroupDao() {
        return getGroupExerciseScheduleDao();
    }

    /**
     * Forwards to getGroupScheduleDao, not to getGroupExerciseScheduleDao.
     */
    public final GroupExerciseScheduleDao groupExerciseScheduleDao() {
        return getGroupScheduleDao();
    }
}
