package prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as repository and as dataSource.
 */
public final class UsageStore {

    public final LockRepository repository;
    public final LockRepository dataSource;

    public UsageStore(LockRepository repository) {
        this.repository = repository;
        this.dataSource = repository;
    }
}
