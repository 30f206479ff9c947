package app.settings;

/** Flag read by AppHelper.isActive() for kind 0. */
final class NavOptionsBlock {
    static boolean active;
}
