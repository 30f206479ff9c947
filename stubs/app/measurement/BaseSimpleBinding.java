// AndroidX privacysandbox ads-adservices (not served): a deletion request (no fields are read).
package app.measurement;

public final class BaseSimpleBinding {
}
