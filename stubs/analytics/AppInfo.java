/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

// The calling app as the measurement service sees it: its id and the consent string it sent.
public final class AppInfo {
    public final String appId;
    public final String consentSettings;

    public AppInfo(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }
}
