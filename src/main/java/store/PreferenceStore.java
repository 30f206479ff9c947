package store;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged holder, not the preference store (that is storage.PreferenceStore): BillingHelper casts
 * the billing client's event logger to it and logs billing events and responses, which are kept
 * here (nothing is sent); SubmitReportTask uses it as the job triple (service, params, file).
 */
public class PreferenceStore {

    public final Object service;
    public final Object params;
    public final Object file;
    public final List<Object> events = new ArrayList<>();

    public PreferenceStore(Object service, Object params, Object file) {
        this.service = service;
        this.params = params;
        this.file = file;
    }

    public void logEvent(Object event) {
        events.add(event);
    }

    public void logResponse(Object response) {
        events.add(response);
    }
}
