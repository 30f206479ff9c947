// Bug-report SDK (not served by the registry; Buglife, renamed): the client's configuration. The hosted service's
// API key is not needed: reports go to the local server (bugreport.LocalReportServer).
package f1;

public final class d_2 {
    /** Whether a report carries the device's last known location (needs a location permission too). */
    public final boolean includeLocation = false;
}
