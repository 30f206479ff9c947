package app.callback;

/** Crashlytics file-store callback: clear state, default value. */
public interface AppCallback {
    void clearState();

    String getDefaultValue();
}
