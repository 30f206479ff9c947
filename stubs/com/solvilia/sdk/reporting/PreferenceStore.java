// Bug-report SDK (not served by the registry; Buglife, renamed): one submit job's state (the service, its job
// parameters, the saved report file), under the name SubmitReportTask knows it by.
package com.solvilia.sdk.reporting;

public final class PreferenceStore {
    public Object service;
    public Object params;
    public Object file;
}
