package zen;

/**
 * BillingHelper's switch for its purchase-verification log lines.
 */
public final class ZenService {
    public static boolean debugLog;
}
