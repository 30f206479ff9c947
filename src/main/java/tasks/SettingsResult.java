package tasks;

/** Outcome of the Crashlytics settings fetch. */
public interface SettingsResult {
    boolean isSuccessful();

    Exception getError();
}
