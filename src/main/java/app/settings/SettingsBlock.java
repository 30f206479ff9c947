package app.settings;

/** Flag read by AppHelper.isActive() for kinds other than 0. */
final class SettingsBlock {
    static boolean active;
}
