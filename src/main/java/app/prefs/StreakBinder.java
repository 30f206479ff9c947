/*
 * Keeps one LockRepository in two final fields, holder and dataSource, which always refer to the
 * same object.
 */
package app.prefs;

import s1.LockRepository;

public final class StreakBinder {

    public final LockRepository holder;
    public final LockRepository dataSource;

    public StreakBinder(LockRepository holder) {
        this.holder = holder;
        this.dataSource = holder;
    }
}
