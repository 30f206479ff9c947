/* Stand-in for a Firebase Crashlytics internal (the registry serves no Firebase): keeps cached reports on disk, sends nothing. */
package config;

public final class CrashSettingsSource {
}
