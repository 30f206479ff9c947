package prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as dataSource.
 */
public final class GroupDataStore {

    public final LockRepository dataSource;

    public GroupDataStore(LockRepository dataSource) {
        this.dataSource = dataSource;
    }
}
