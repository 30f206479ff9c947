package defaults;

import reporting.ReportingResult;

/** Crashlytics' "missing native component" answer. */
public final class ReportingResults {
    public static final ReportingResult DEFAULT = new ReportingResult() {
    };

    private ReportingResults() {
    }
}
