/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

// Consent as a string "G1" followed by one flag per ConsentType: '1' granted, '0' denied, '-' unset.
public final class ConsentSettings {
    public final int priority;
    private final String flags;

    private ConsentSettings(int priority, String flags) {
        this.priority = priority;
        this.flags = flags;
    }

    public static ConsentSettings fromString(int priority, String value) {
        return new ConsentSettings(priority, value != null && value.startsWith("G1") ? value.substring(2) : "");
    }

    // An unset or missing flag is not a grant.
    public boolean isGranted(ConsentType type) {
        return type.ordinal() < flags.length() && flags.charAt(type.ordinal()) == '1';
    }
}
