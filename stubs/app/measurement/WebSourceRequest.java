// AndroidX privacysandbox ads-adservices (not served): a web source registration request (no fields are read).
package app.measurement;

public final class WebSourceRequest {
}
