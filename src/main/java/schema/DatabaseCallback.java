package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.SpinnerModelListener;

/**
 * The schema of QuadaTraDatabase for Room's open helper: the five tables that the DAOs read and
 * write, created, dropped, and handed to the database once open.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final SpinnerModelListener database;

    // kind picks this delegate among the classes R8 merged with it; only this one is left.
    public DatabaseCallback(SpinnerModelListener database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`id` TEXT NOT NULL, `groupName` TEXT NOT NULL, `alwaysActive` INTEGER NOT NULL, `pauseTime` INTEGER NOT NULL, `customPauseTime` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `customUnlockTime` INTEGER NOT NULL, `dailyOpens` INTEGER NOT NULL, `customDailyOpens` INTEGER NOT NULL, `addExtraPauseTime` INTEGER NOT NULL, `addStrictBlock` INTEGER NOT NULL, `justBlockTheApp` INTEGER NOT NULL, `dailyScreenTimeBlockTime` INTEGER NOT NULL, `customDailyScreenTimeBlockTime` INTEGER NOT NULL, `quickUnlockTime` INTEGER NOT NULL, `coolDownTime` INTEGER NOT NULL, `gracePeriodTime` INTEGER NOT NULL, `pauseMessagePosition` INTEGER NOT NULL, `customMessage` TEXT NOT NULL, `isGroupEnable` INTEGER NOT NULL, `totalAppsInGroup` INTEGER NOT NULL, `totalSitesInGroup` INTEGER NOT NULL, `pauseAlternativeType` TEXT NOT NULL, `pauseAlternativeActive` TEXT NOT NULL, `breathingExerciseTime` INTEGER NOT NULL, `replacementAppPackage` TEXT NOT NULL, `customReplacementAppPackage` TEXT, `streakGoal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubGroupTable` (`id` TEXT NOT NULL, `appName` TEXT NOT NULL, `isAppUnlocked` INTEGER NOT NULL, `appUnlockedAt` INTEGER NOT NULL, `appLockedAt` INTEGER NOT NULL, `appUnlockTime` INTEGER NOT NULL, `isWebsite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Group_SubGroup_Table` (`packageId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`packageId`, `groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupSchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `days` TEXT NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `endHour` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupExerciseSchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `days` TEXT NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `endHour` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : new String[] {"GroupTable", "SubGroupTable", "Group_SubGroup_Table", "GroupSchedule", "GroupExerciseSchedule"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
