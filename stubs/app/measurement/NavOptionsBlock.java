// AndroidX privacysandbox ads-adservices (not served): the ext-level checks in front of the measurement calls this Android build lacks; each one refuses.
package app.measurement;

public final class NavOptionsBlock {
    private NavOptionsBlock() {
    }

    public static void checkWebSource() {
        throw new UnsupportedOperationException("web source registration needs a newer AdServices extension");
    }

    public static void checkAppSource() {
        throw new UnsupportedOperationException("app source registration needs a newer AdServices extension");
    }

    public static void checkTrigger() {
        throw new UnsupportedOperationException("web trigger registration needs a newer AdServices extension");
    }
}
