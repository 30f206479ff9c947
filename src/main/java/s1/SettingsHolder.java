package s1;

import storage.PreferenceStore;

/**
 * The settings store as Koin hands it out (AppModule binds it as AppDatabase). Its one
 * implementation is l1.AppDatabaseHolder, to which callers cast it.
 */
public interface SettingsHolder {

    PreferenceStore getPreferences();

    PreferenceStore getSettings();

    PreferenceStore getDatabase();

    /** The open-count mode, "Per app" or "Per app group" (COUNT_OPEN_TYPE). */
    String getLockMode();

    String getGroupMode();

    String getLockStrategy();
}
