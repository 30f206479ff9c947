package reporting;

/** Crashlytics NativeSessionFileProvider (no member is called). */
public interface ReportingResult {
}
