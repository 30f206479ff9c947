// AndroidX privacysandbox ads-adservices (not served): a web source registration request, as the futures API takes it (no fields are read).
package app.measurement;

public final class PopUpOptionsBuilder {
}
