package prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as repository.
 */
public final class AppRepository {

    public final LockRepository repository;

    public AppRepository(LockRepository repository) {
        this.repository = repository;
    }
}
