package app.prefs;

import s1.LockRepository;

/**
 * Use case of GroupManager over the context repository; callers reach it as repository.
 */
public final class SettingsHolder {

    public final LockRepository repository;

    public SettingsHolder(LockRepository repository) {
        this.repository = repository;
    }
}
