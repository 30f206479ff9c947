package reporting;

/** Crashlytics native-component proxy: the session files of a native crash. */
public interface ReportingDelegate {
    ReportingResult getEmptyResult(String sessionId);
}
