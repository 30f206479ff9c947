package prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as dataSource.
 */
public final class DismissListener {

    public final LockRepository dataSource;

    public DismissListener(LockRepository dataSource) {
        this.dataSource = dataSource;
    }
}
