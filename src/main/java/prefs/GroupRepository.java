package prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as repository.
 */
public final class GroupRepository {

    public final LockRepository repository;

    public GroupRepository(LockRepository repository) {
        this.repository = repository;
    }
}
