/*
 * Writes per-group streak objects to tinyDB under STREAK_ plus the group id, the key
 * StreakCountReader reads, and runs a group update through Room's coroutine helper.
 * clearGroupStreaks fetches the group DAO from the database instance for the repository's context
 * and executes a GroupUpdateCallable built from the value and the group id. The settings holder
 * must be an AppDatabaseHolder and the lock repository a ContextRepository, or the casts fail.
 */
package app.prefs;

import com.elvedor.data.source.local.db.QuadaTraDatabase;
import com.elvedor.domain.model.StreakCountModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import l1.AppDatabaseHolder;
import app.data.ContextRepository;
import app.groups.db.GroupDao;
import app.groups.db.GroupUpdateCallable;
import r0.RoomCoroutines;
import r0.RoomDatabase;
import s1.LockRepository;
import s1.SettingsHolder;

public final class StreakStore {

    public final SettingsHolder holder;

    public final LockRepository contextHolder;

    public StreakStore(SettingsHolder holder, LockRepository contextHolder) {
        this.holder = holder;
        this.contextHolder = contextHolder;
    }

    public final void saveStreakCount(String groupId, StreakCountModel streakCount) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        AppDatabaseHolder appDatabaseHolder = (AppDatabaseHolder) this.holder;
        appDatabaseHolder.getClass();
        // putObject takes the value first and the key second, the reverse of the key-first order
        // getObject uses.
        appDatabaseHolder.tinyDB.putObject(streakCount, "STREAK_".concat(groupId));
    }

    public final Object clearGroupStreaks(String groupId, int value, Continuation continuation) {
        ContextRepository contextRepository = (ContextRepository) this.contextHolder;
        contextRepository.getClass();
        GroupDao groupDao = QuadaTraDatabase.Companion.getInstance(contextRepository.context).groupDao();
        Object result = RoomCoroutines.execute((RoomDatabase) groupDao.db, new GroupUpdateCallable(groupDao, value, groupId), continuation);
        // When the update suspends, the COROUTINE_SUSPENDED marker is handed back so the caller
        // suspends too; otherwise Unit is returned and the callable's own result is discarded.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
