package l1;

import android.content.Context;

import s1.SettingsHolder;
import storage.PreferenceStore;

/**
 * The preference store as Koin provides it (bound as app.domain.AppDatabase = s1.SettingsHolder).
 * Its store fields (tinyDB, prefs, store, preferences, database, db, holder, settings) are all this
 * one store.
 */
public class AppDatabaseHolder extends PreferenceStore implements SettingsHolder {

    public AppDatabaseHolder(Context context) {
        super(context);
    }

    @Override
    public String getLockMode() {
        return getString("COUNT_OPEN_TYPE");
    }

    @Override
    public String getGroupMode() {
        return getLockMode();
    }

    @Override
    public String getLockStrategy() {
        return getLockMode();
    }
}
