/*
 * Runs one of several small background jobs, chosen by an integer task type, on an owner object
 * and an argument captured at construction and cast in each case. Types 0, 1 and 4 through 9 are
 * database writes routed through runWrite; each is wrapped in a transaction and returns Unit.
 * Types 2 and 3 read schedule rows through a cursor and map them to model objects. Types 10
 * through 12 query an analytics service, and 13 onward handle crash-report work through
 * handleCachedReports or a session update. The owner's actual class must match the task type,
 * since every case casts it without checking.
 */
package app.groups.db;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsService;
import analytics.AppInfo;
import analytics.BundleResult;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.ServiceHandler;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import com.elvedor.data.source.local.dao.Converters;
import com.elvedor.data.source.local.dao.Converters$fromStringToMutableList$listType$1;
import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.elvedor.domain.model.GroupScheduleDBModel;
import com.elvedor.domain.model.SubGroupDBModel;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import config.CrashSettingsSource;


import crash.CrashController;
import crash.CrashCore;
import crash.DismissListener;
import crash.ReportFileFilter;

import crashreports.UnsentReportsHandler;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import json.GroupJsonSerializer;

import persistence.FileStore;
import persistence.ReportPersistence;

import androidx.room.util.DBUtil;

import sql.SharedStatement;

import sqlite.Statement;

import storage.InsertAdapter;
import storage.NavDestination;
import storage.SpinnerModelListener;

import tasks.ResultSource;
import tasks.ResultTask;
import tasks.TaskResult;

import util.Helpers;

/**
 * One class serves many callers by switching on taskType, so call() is the only entry point an
 * executor needs.
 */
public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(); values above 14 fall to the default branch, which reaches
     * handleCachedReports and then its own default, starting crash initialization.
     */
    public final int taskType;
    /**
     * The DAO, service or controller the task acts on; its class must agree with taskType, or the
     * cast in the chosen branch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Per-task input, depending on taskType: a model, a list, a bound key string, a prepared
     * query, an app record, a Boolean or a settings source.
     */
    public final Object argument;

    public CallableTask(Object owner, int taskType, Object argument) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    // Write tasks: each one runs inside a database transaction.
    public final Unit runWrite() {
        // Unit.INSTANCE is the Kotlin no-value result that every branch returns after a successful
        // commit.
        Unit unit = Unit.INSTANCE;
        // Only types 0, 1 and 4 through 9 reach this switch from call(); type 9 and any other
        // unlisted value take the default branch, which inserts a sub-group entity.
        switch (this.taskType) {

            // Inserts one schedule model; setTransactionSuccessful must come before endTransaction
            // in the finally block, otherwise the insert is rolled back.
            case 0:                {

            ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).beginTransaction();
            try {
                ((InsertAdapter) ((GroupExerciseScheduleDao) this.owner).insertAdapter).insertSingle((GroupExerciseScheduleDBModel) this.argument);
                ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).setTransactionSuccessful();
                // Returning inside try still runs the finally block, so the transaction is ended
                // on both the normal and the exception path.
                return unit;
            } finally {
                ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).endTransaction();
            }
            }
            // Deletes the rows matching the string argument, using a shared prepared statement
            // owned by the DAO.
            case 1:                {

            SharedStatement shared = (SharedStatement) ((GroupExerciseScheduleDao) this.owner).deleteStatement;
            // The statement is acquired before the transaction starts and released in the outer
            // finally, so it goes back to the shared holder even if beginning or committing
            // throws.
            Statement statement = shared.acquire();
            String str = (String) this.argument;

            // A null key is bound as SQL NULL rather than as text; parameter index 1 is the first
            // placeholder of the delete statement.
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            try {
                ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting zero rows still commits
                    // and returns Unit.
                    statement.executeUpdateDelete();
                    ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database).endTransaction();
                }
            } finally {
                shared.release(statement);
            }
            }
            // Inserts the whole list argument in one transaction, so on failure none of its rows
            // are committed.
            case 4:                {

            ((SpinnerModelListener) ((AppDao) this.owner).database).beginTransaction();
            try {
                ((InsertAdapter) ((AppDao) this.owner).insertAdapter).insertList((List) (List) this.argument);
                ((SpinnerModelListener) ((AppDao) this.owner).database).setTransactionSuccessful();
                return unit;
            } finally {
                ((SpinnerModelListener) ((AppDao) this.owner).database).endTransaction();
            }
            }
            // Same acquire, bind, delete and release sequence as type 1, but against the AppDao
            // statement.
            case 5:                {

            SharedStatement shared2 = (SharedStatement) ((AppDao) this.owner).deleteStatement;
            Statement statement2 = shared2.acquire();
            String str2 = (String) this.argument;
            if (str2 == null) {
                statement2.bindNull(1);
            } else {
                statement2.bindString(1, str2);
            }
            try {
                ((SpinnerModelListener) ((AppDao) this.owner).database).beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    ((SpinnerModelListener) ((AppDao) this.owner).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((SpinnerModelListener) ((AppDao) this.owner).database).endTransaction();
                }
            } finally {
                shared2.release(statement2);
            }
            }
            // Batch insert for the sub-group DAO; its database and adapter fields are already
            // typed, so no casts are needed here.
            case 6:                {

            ((GroupSubGroupDao) this.owner).database.beginTransaction();
            try {
                ((GroupSubGroupDao) this.owner).insertAdapter.insertList((List) (List) this.argument);
                ((GroupSubGroupDao) this.owner).database.setTransactionSuccessful();
                return unit;
            } finally {
                ((GroupSubGroupDao) this.owner).database.endTransaction();
            }
            }
            // Keyed delete for the sub-group DAO, following the same statement lifecycle as types
            // 1 and 5.
            case 7:                {

            SharedStatement shared3 = ((GroupSubGroupDao) this.owner).deleteStatement;
            Statement statement3 = shared3.acquire();
            String str3 = (String) this.argument;
            if (str3 == null) {
                statement3.bindNull(1);
            } else {
                statement3.bindString(1, str3);
            }
            try {
                ((GroupSubGroupDao) this.owner).database.beginTransaction();
                try {
                    statement3.executeUpdateDelete();
                    ((GroupSubGroupDao) this.owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    ((GroupSubGroupDao) this.owner).database.endTransaction();
                }
            } finally {
                shared3.release(statement3);
            }
            }
            // Batch insert of the list argument through the list adapter of AppTableDao.
            case 8:                {

            ((SpinnerModelListener) ((AppTableDao) this.owner).database).beginTransaction();
            try {
                ((InsertAdapter) ((AppTableDao) this.owner).listAdapter).insertList((List) (List) this.argument);
                ((SpinnerModelListener) ((AppTableDao) this.owner).database).setTransactionSuccessful();
                return unit;
            } finally {
                ((SpinnerModelListener) ((AppTableDao) this.owner).database).endTransaction();
            }
            }
            // Reached for type 9; inserts a single SubGroupDBModel through a second adapter on the
            // same AppTableDao.
            default:                {

            ((SpinnerModelListener) ((AppTableDao) this.owner).database).beginTransaction();
            try {
                ((InsertAdapter) ((AppTableDao) this.owner).subGroupAdapter).insertEntity((SubGroupDBModel) this.argument);
                ((SpinnerModelListener) ((AppTableDao) this.owner).database).setTransactionSuccessful();
                return unit;
            } finally {
                ((SpinnerModelListener) ((AppTableDao) this.owner).database).endTransaction();
            }
            }
        }
    }

    // Sends or deletes cached crash reports depending on the Boolean argument.
    public final TaskResult handleCachedReports() {
        // Type 13 works on an UnsentReportsHandler owner; every other value treats the owner as a
        // CrashCore and the argument as a settings source.
        switch (this.taskType) {

            case 13:                {

            // Unboxing a null argument here throws NullPointerException, so callers pass TRUE or
            // FALSE.
            Boolean sendReports = (Boolean) this.argument;
            TaskResult result;
            // FALSE removes the report files from the root directory and the three report
            // directories, then completes the waiting action.
            if (!sendReports) {
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                UnsentReportsHandler handler = (UnsentReportsHandler) this.owner;
                CrashController controller = (CrashController) handler.controller;
                ReportFileFilter filter = CrashController.REPORT_FILE_FILTER;
                // safeList turns the array from listFiles, which can be null, into a list; the
                // filter limits deletion in the root directory to report files.
                for (File file : (List<File>) FileStore.safeList(((File) controller.fileStore.rootDir).listFiles(filter))) {
                    file.delete();
                }
                FileStore fileStore = ((ReportPersistence) ((CrashController) handler.controller).reportingCoordinator.persistence).fileStore;
                ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.reportsDir).listFiles()));
                ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.priorityReportsDir).listFiles()));
                ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.nativeReportsDir).listFiles()));
                ((CrashController) handler.controller).unsentReportsAction.trySetResult(null);
                // The delete path finishes synchronously, so an already completed task is
                // returned.
                result = Helpers.completedTask(null);
            } else {
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                boolean booleanValue = sendReports;
                UnsentReportsHandler handler = (UnsentReportsHandler) this.owner;
                DismissListener gate = ((CrashController) handler.controller).dataCollectionGate;
                if (!booleanValue) {
                    gate.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                ((ResultSource) gate.tokenSource).trySetResult(null);
                Executor executor = (Executor) ((CrashController) handler.controller).backgroundWorker.executor;
                // Sending is chained after the settings task succeeds and runs on the background
                // executor, which is also handed to the continuation.
                result = ((ResultTask) handler.settingsTask).onSuccessTask(executor, new V1_2(this, executor));
            }
            return result;

            }
            default:
                // Any other type starts crash initialization with the given settings source and
                // returns its task.
                return CrashCore.initializeInBackground((CrashCore) this.owner, (CrashSettingsSource) this.argument);
        }
    }

    /**
     * Returns Unit for write tasks, a model or a list for the read tasks, a bundle, query result
     * or instance id for the analytics tasks, and a task or null for the crash tasks.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Stays null unless type 12 finds analytics storage consent granted.
        String instanceId = null;
        switch (this.taskType) {

            case 0:                {
            runWrite();
            return unit;
            }
            case 1:                {
            runWrite();
            return unit;
            }
            case 2:                {

            // Runs the prepared query against the schedule DAO's database and maps at most one
            // row.
            SpinnerModelListener database = (SpinnerModelListener) ((GroupExerciseScheduleDao) this.owner).database;
            NavDestination query = (NavDestination) this.argument;
            Cursor cursor = DBUtil.query(database, query, false);
            GroupExerciseScheduleDBModel groupExerciseScheduleDBModel;
            try {
                // Column indexes are resolved once by name before reading; a missing column throws
                // instead of reading the wrong position.
                int idIndex = Helpers.columnIndexOrThrow(cursor, "id");
                int groupIdIndex = Helpers.columnIndexOrThrow(cursor, "groupId");
                int daysIndex = Helpers.columnIndexOrThrow(cursor, "days");
                int startHourIndex = Helpers.columnIndexOrThrow(cursor, "startHour");
                int startMinuteIndex = Helpers.columnIndexOrThrow(cursor, "startMinute");
                int endHourIndex = Helpers.columnIndexOrThrow(cursor, "endHour");
                int endMinuteIndex = Helpers.columnIndexOrThrow(cursor, "endMinute");
                // Only the first row is used, and an empty result yields null rather than an
                // exception.
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(idIndex);
                    // Nullable text columns are checked with isNull so that SQL NULL becomes Java
                    // null.
                    String string = cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex);
                    String string2 = cursor.isNull(daysIndex) ? null : cursor.getString(daysIndex);
                    ((Converters) ((GroupExerciseScheduleDao) this.owner).converters).getClass();
                    // The anonymous TypeToken subclass captures the generic list type, so the JSON
                    // parser can rebuild the stored days JSON array as a typed List.
                    TypeToken token = new Converters$fromStringToMutableList$listType$1();
                    GroupJsonSerializer serializer = new GroupJsonSerializer();
                    Type listType = token.getType();
                    List days = (List) serializer.fromJson(string2, TypeToken.get(listType));
                    int startHour = cursor.getInt(startHourIndex);
                    int startMinute = cursor.getInt(startMinuteIndex);
                    int endHour = cursor.getInt(endHourIndex);
                    int endMinute = cursor.getInt(endMinuteIndex);
                    groupExerciseScheduleDBModel = new GroupExerciseScheduleDBModel(id, string, days, startHour, startMinute, endHour, endMinute);
                } else {
                    groupExerciseScheduleDBModel = null;
                }
            } finally {
                // Closing the cursor and releasing the query in finally runs on the found, empty
                // and failing paths, so the query object can be reused.
                cursor.close();
                query.release();
            }
            return groupExerciseScheduleDBModel;
            }
            case 3:                {

            SpinnerModelListener spinnerModelListener2 = (SpinnerModelListener) ((AppDao) this.owner).database;
            NavDestination query2 = (NavDestination) this.argument;
            // Same mapping as type 2, but every row is collected into a list.
            Cursor cursor2 = DBUtil.query(spinnerModelListener2, query2, false);
            ArrayList arrayList;
            try {
                int idIndex2 = Helpers.columnIndexOrThrow(cursor2, "id");
                int groupIdIndex2 = Helpers.columnIndexOrThrow(cursor2, "groupId");
                int daysIndex2 = Helpers.columnIndexOrThrow(cursor2, "days");
                int startHourIndex2 = Helpers.columnIndexOrThrow(cursor2, "startHour");
                int startMinuteIndex2 = Helpers.columnIndexOrThrow(cursor2, "startMinute");
                int endHourIndex2 = Helpers.columnIndexOrThrow(cursor2, "endHour");
                int endMinuteIndex2 = Helpers.columnIndexOrThrow(cursor2, "endMinute");
                // Pre-sizing with getCount avoids regrowth; an empty result returns an empty list,
                // not null.
                arrayList = new ArrayList<>(cursor2.getCount());
                while (cursor2.moveToNext()) {
                    int id2 = cursor2.getInt(idIndex2);
                    String string3 = cursor2.isNull(groupIdIndex2) ? null : cursor2.getString(groupIdIndex2);
                    String string4 = cursor2.isNull(daysIndex2) ? null : cursor2.getString(daysIndex2);
                    ((Converters) ((AppDao) this.owner).converters).getClass();
                    TypeToken token2 = new Converters$fromStringToMutableList$listType$1();
                    GroupJsonSerializer serializer2 = new GroupJsonSerializer();
                    Type listType2 = token2.getType();
                    List days2 = (List) serializer2.fromJson(string4, TypeToken.get(listType2));
                    int startHour2 = cursor2.getInt(startHourIndex2);
                    int startMinute2 = cursor2.getInt(startMinuteIndex2);
                    int endHour2 = cursor2.getInt(endHourIndex2);
                    int endMinute2 = cursor2.getInt(endMinuteIndex2);
                    // Each row becomes a GroupScheduleDBModel, a different model type from the one
                    // built by type 2.
                    arrayList.add(new GroupScheduleDBModel(id2, string3, days2, startHour2, startMinute2, endHour2, endMinute2));
                }
            } finally {
                cursor2.close();
                query2.release();
            }
            return arrayList;
            }
            case 4:                {
            runWrite();
            return unit;
            }
            case 5:                {
            runWrite();
            return unit;
            }
            case 6:                {
            runWrite();
            return unit;
            }
            case 7:                {
            runWrite();
            return unit;
            }
            case 8:                {
            runWrite();
            return unit;
            }
            case 9:                {
            runWrite();
            return unit;
            }
            case 10:                {

            // Makes sure the service is ready, then loads the bundle stored for the app id and
            // wraps it.
            ServiceHandler serviceHandler = (ServiceHandler) this.owner;
            serviceHandler.service.ensureReady();
            String appId = ((AppInfo) this.argument).appId;
            Bundle bundle = serviceHandler.service.loadBundle(appId);
            return new BundleResult(bundle);
            }
            case 11:                {

            ServiceHandler serviceHandler2 = (ServiceHandler) this.owner;
            serviceHandler2.service.ensureReady();
            // The database is read only after ensureReady and the initialization check.
            AnalyticsDatabase analyticsDatabase = serviceHandler2.service.database;
            AnalyticsService.checkInitialized(analyticsDatabase);
            return analyticsDatabase.queryForApp((String) this.argument);
            }
            case 12:                {

            // Returns the app instance id only when analytics storage consent is granted.
            AnalyticsService service = (AnalyticsService) this.owner;
            AppInfo appInfo = (AppInfo) this.argument;
            String appId2 = appInfo.appId;
            // An empty or null app id throws here, before any consent lookup.
            Preconditions.checkNotEmpty(appId2);
            ConsentSettings consent = service.getConsent(appId2);
            ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
            // Consent must be granted both in the stored settings for the app and in the settings
            // string carried by appInfo; if either denies it, a warning is logged and null is
            // returned.
            if (consent.isGranted(analyticsStorage) && ConsentSettings.fromString(100, appInfo.consentSettings).isGranted(analyticsStorage)) {
                instanceId = service.loadAppState(appInfo).getAppInstanceId();
            } else {
                service.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
            }
            return instanceId;
            }
            case 13:
                return handleCachedReports();
            case 14:
                // Updates the session named by the string argument with FALSE as the flag, and
                // returns null since the task has no result.
                CrashController.updateSession((CrashController) this.owner, (String) this.argument, Boolean.FALSE);
                return null;
            default:
                // Values above 14 also land here, and handleCachedReports then takes its default
                // branch.
                return handleCachedReports();
        }
    }
}
