// AndroidX privacysandbox ads-adservices (not served): a web trigger registration request (no fields are read).
package app.measurement;

public final class TriggerRequest {
}
