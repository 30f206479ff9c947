// Bug-report SDK (not served by the registry; Buglife, renamed): sends a report to the server, which here is the
// local LocalReportServer; the outcome is its response or the error.
package bugreport;

import org.json.JSONObject;

public final class ReportSubmitter {
    public SubmitResult submit(JSONObject report) {
        try {
            return new SubmitResult(LocalReportServer.receive(report));
        } catch (Exception e) {
            return new SubmitResult(e);
        }
    }
}
