/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

// The binder side of the measurement service: hands each call on to the service.
public final class ServiceHandler {
    public final AnalyticsService service;

    public ServiceHandler(AnalyticsService service) {
        this.service = service;
    }
}
