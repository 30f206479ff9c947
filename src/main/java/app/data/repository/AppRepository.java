package app.data.repository;

import s1.SettingsHolder;

/**
 * The repository of IntentionalReasonViewModel; callers reach the settings store through it as
 * dataSource (l1.AppDatabaseHolder), e.g. for the stored INTENTIONAL_REASONS list.
 */
public final class AppRepository {

    public final SettingsHolder dataSource;

    public AppRepository(SettingsHolder dataSource) {
        this.dataSource = dataSource;
    }
}
