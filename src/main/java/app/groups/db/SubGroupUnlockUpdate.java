/*
 * Applies a partial unlock-state update to every sub-group linked to one group, using the update
 * statement GroupSubGroupDao shares. call binds each of the four nullable values to two adjacent
 * slots and the groupId to slot 9. It then executes the statement and returns
 * kotlin.Unit.INSTANCE. A null argument takes the m branch for both of its slots instead of h or
 * f.
 */
package app.groups.db;

import java.util.concurrent.Callable;

import r0.y_2;

public final class SubGroupUnlockUpdate implements Callable {
    public final GroupSubGroupDao dao;
    public final Boolean unlocked;
    public final Long appUnlockedAt;
    public final Long appLockedAt;
    public final Long appUnlockTime;
    public final String groupId;

    public SubGroupUnlockUpdate(GroupSubGroupDao groupSubGroupDao, Boolean unlocked, Long appUnlockedAt, Long appLockedAt, Long appUnlockTime, String groupId) {
        this.dao = groupSubGroupDao;
        this.unlocked = unlocked;
        this.appUnlockedAt = appUnlockedAt;
        this.appLockedAt = appLockedAt;
        this.appUnlockTime = appUnlockTime;
        this.groupId = groupId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        i.d_2 updateStatement = this.dao.updateStatement;
        // The statement taken from c is handed back through updateStatement.t in the outer
        // finally, after execution.
        v0.g_2 _stmt = updateStatement.c();
        GroupSubGroupDao groupSubGroupDao = this.dao;
        Boolean unlocked = this.unlocked;
        Long unlockedAt = this.appUnlockedAt;
        Long lockedAt = this.appLockedAt;
        Long unlockTime = this.appUnlockTime;
        String groupId = this.groupId;
        if (unlocked == null) {
            _stmt.m(1);
        } else {
            // true is bound as 1 and false as 0, the encoding the readers decode with getInt != 0.
            _stmt.h(1, unlocked ? 1L : 0L);
        }
        // Slot 2 repeats slot 1 because the SQL uses the first of each pair in IS NOT NULL and the
        // second as the new value, so the two must match. Example: unlocked true, the rest null,
        // groupId g gives 1 in slots 1 and 2, m for slots 3 to 8, and g in slot 9.
        if (unlocked == null) {
            _stmt.m(2);
        } else {
            _stmt.h(2, unlocked ? 1L : 0L);
        }
        if (unlockedAt == null) {
            _stmt.m(3);
        } else {
            _stmt.h(3, unlockedAt.longValue());
        }
        if (unlockedAt == null) {
            _stmt.m(4);
        } else {
            _stmt.h(4, unlockedAt.longValue());
        }
        if (lockedAt == null) {
            _stmt.m(5);
        } else {
            _stmt.h(5, lockedAt.longValue());
        }
        if (lockedAt == null) {
            _stmt.m(6);
        } else {
            _stmt.h(6, lockedAt.longValue());
        }
        if (unlockTime == null) {
            _stmt.m(7);
        } else {
            _stmt.h(7, unlockTime.longValue());
        }
        if (unlockTime == null) {
            _stmt.m(8);
        } else {
            _stmt.h(8, unlockTime.longValue());
        }
        if (groupId == null) {
            _stmt.m(9);
        } else {
            _stmt.f(9, groupId);
        }
        y_2 database = groupSubGroupDao.database;
        try {
            // o follows M only when M returns normally; j runs on every path once M is reached,
            // and t runs after j.
            database.c();
            try {
                _stmt.M();
                database.o();
                return kotlin.Unit.INSTANCE;
            } finally {
                database.j();
            }
        } finally {
            updateStatement.t(_stmt);
        }
    }
}
