/*
 * The concrete database class. It builds the open helper and the change tracker, and it can wipe
 * all five tables in a single transaction. It reports no auto-migrations, no spec classes and no
 * type converters. Each DAO getter creates its DAO lazily with double-checked locking on this
 * instance and caches it in a volatile field. Later calls return the same object. The five table
 * names appear in the tracker and in clearAllTables, and the two lists must stay in step.
 */
package com.elvedor.data.source.local.db;

import schema.DatabaseCallback;

import adapters.ScheduleFactory;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.groups.db.GroupDao;
import app.groups.db.GroupExerciseScheduleDao;
import app.groups.db.AppDao;
import app.groups.db.GroupSubGroupDao;
import app.groups.db.GroupExerciseScheduleAdapter;
import app.groups.db.AppTableDao;
import dao.GroupDaoFactory;

import storage.OpenHelperDelegate;

import sqlite.SupportDatabase;

import adapters.QueryFactory;

import storage.DatabaseConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuadaTraDatabase_Impl extends QuadaTraDatabase {
    // Assigned only in the static block, which sets it to 0.
    public static final int DEFAULT_VALUE;
    // The field names don't match the types they hold. For example, groupExerciseScheduleDao holds
    // an AppTableDao and subGroupDao holds a GroupSubGroupDao. Each field is volatile so that the
    // unlocked fast path in its getter sees a fully built DAO.
    public volatile AppTableDao groupExerciseScheduleDao;
    public volatile AppDao groupSubGroupDao;
    public volatile GroupExerciseScheduleDao groupScheduleDao;
    public volatile GroupSubGroupDao subGroupDao;
    public volatile GroupDao groupDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public SupportDatabase createSupportDatabase(DatabaseConfig config) {
        // The callback gets this database plus two numbers, and the helper gets two fixed strings
        // along with the config.
        final OpenHelperDelegate _openHelper = new OpenHelperDelegate(config, new DatabaseCallback(this,10,1), "f4acd0d169003a4e093a58a09b9639b2", "7e06b9df5b5d9dcbdc2f6c727c1fc507");
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds a configuration from the context, the database name and the helper, then lets the
        // factory in the config create the database.
        final v0.b_2 _configuration = new v0.b_2(context, config.name, _openHelper, false, false);
        return config.factory.create(_configuration);
    }

    @Override
    public r0.n_2 createTracker() {
        // Both maps are empty, so the tracker has no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches these five tables, which are the same ones clearAllTables empties.
        return new r0.n_2(this, _shadowTablesMap, _viewTables, "GroupTable","SubGroupTable","Group_SubGroup_Table","GroupSchedule","GroupExerciseSchedule");
    }

    @Override
    public void clearAllTables() {
        // Runs before any SQL, so a call from the main thread fails before the database is opened
        // for writing.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes commit together. If any execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls every delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GroupTable`");
            _db.execSQL("DELETE FROM `SubGroupTable`");
            _db.execSQL("DELETE FROM `Group_SubGroup_Table`");
            _db.execSQL("DELETE FROM `GroupSchedule`");
            _db.execSQL("DELETE FROM `GroupExerciseSchedule`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List collectMigrations(LinkedHashMap autoMigrationSpecs) {
        // There are no auto-migrations, so this returns an empty list whatever specs are passed
        // in.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<Object>> getSpecClasses() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getTypeConverterMap() {
        // Every DAO is mapped to an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppTableDao.class, Collections.emptyList());
        _typeConvertersMap.put(GroupSubGroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(GroupExerciseScheduleDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public GroupDao getGroupDao() {
        // Fast path: once the field is set, it is returned without taking the lock.
        if(groupDao != null) {
            return groupDao;
        } else {
            synchronized(this) {
                // A second check under the lock stops two threads that both missed the fast path
                // from each building a DAO.
                if(groupDao == null) {
                    GroupDao dao = new GroupDao();
                    // All adapters are wired onto the local object before it is stored in the
                    // volatile field, so no other thread can see a partly built DAO.
                    dao.database = dao.db = this;
                    dao.insertionAdapter = new QueryFactory(dao, this, 7);
                    dao.deleteAdapter = new GroupDaoFactory(dao, this, 0);
                    dao.updateAdapter = new GroupDaoFactory(dao, this, 1);
                    dao.openHelper = new ScheduleFactory(dao, this, 1);
                    groupDao = dao;
                }
                return groupDao;
            }
        }
    }

    @Override
    public GroupSubGroupDao getSubGroupDao() {
        if(subGroupDao != null) {
            return subGroupDao;
        } else {
            synchronized(this) {
                if(subGroupDao == null) {
                    // Unlike the group DAO, this one takes only the database and is stored
                    // straight away.
                    subGroupDao = new GroupSubGroupDao(this);
                }
                return subGroupDao;
            }
        }
    }

    @Override
    public AppDao getGroupSubGroupDao() {
        if(groupSubGroupDao != null) {
            return groupSubGroupDao;
        } else {
            synchronized(this) {
                if(groupSubGroupDao == null) {
                    // The AppDao returned by getGroupSubGroupDao is cached in groupSubGroupDao. It
                    // is a different object from the one getSubGroupDao returns.
                    groupSubGroupDao = new AppDao(this);
                }
                return groupSubGroupDao;
            }
        }
    }

    @Override
    public GroupExerciseScheduleDao getGroupScheduleDao() {
        if(groupScheduleDao != null) {
            return groupScheduleDao;
        } else {
            synchronized(this) {
                if(groupScheduleDao == null) {
                    // Built and wired on a local variable first, in the same way as the group DAO,
                    // and published only once complete.
                    GroupExerciseScheduleDao scheduleDao = new GroupExerciseScheduleDao();
                    scheduleDao.database = this;
                    scheduleDao.insertAdapter = new QueryFactory(scheduleDao, this, 11);
                    scheduleDao.updateAdapter = new GroupExerciseScheduleAdapter(scheduleDao, this, 0);
                    scheduleDao.secondUpdateAdapter = new GroupExerciseScheduleAdapter(scheduleDao, this, 1);
                    scheduleDao.deleteStatement = new ScheduleFactory(scheduleDao, this, 3);
                    groupScheduleDao = scheduleDao;
                }
                return groupScheduleDao;
            }
        }
    }

    @Override
    public AppTableDao getGroupExerciseScheduleDao() {
        if(groupExerciseScheduleDao != null) {
            return groupExerciseScheduleDao;
        } else {
            synchronized(this) {
                if(groupExerciseScheduleDao == null) {
                    // The field named groupExerciseScheduleDao caches an AppTableDao. The
                    // GroupExerciseScheduleDao lives in groupScheduleDao.
                    groupExerciseScheduleDao = new AppTableDao(this);
                }
                return groupExerciseScheduleDao;
            }
        }
    }
}
