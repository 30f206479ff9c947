package app.prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as repository.
 */
public final class StoreHolder {

    public final LockRepository repository;

    public StoreHolder(LockRepository repository) {
        this.repository = repository;
    }
}
