/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

// The consent kinds, in the order of their flags in a consent string.
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
