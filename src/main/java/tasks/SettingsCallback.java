package tasks;

/** Crashlytics continuation run when the settings fetch ends. */
public interface SettingsCallback {
    Object onSettingsFetched(SettingsResult result);
}
