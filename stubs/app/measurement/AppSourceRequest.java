// AndroidX privacysandbox ads-adservices (not served): an app source registration request (no fields are read).
package app.measurement;

public final class AppSourceRequest {
}
