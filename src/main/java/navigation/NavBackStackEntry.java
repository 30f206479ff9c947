package navigation;

import app.billing.BillingEvent;
import app.billing.BillingHelper;
import app.billing.BillingListener;

import java.util.ArrayList;

/**
 * Runnable that hands one BillingHelper event to each of its listeners (kind 2 is the only kind).
 */
public final class NavBackStackEntry implements Runnable {
    public final BillingHelper helper;
    public final BillingEvent event;
    public final String message;
    public final Integer responseCode;
    public final int kind;

    public NavBackStackEntry(BillingHelper helper, BillingEvent event, String message, Integer responseCode, int kind) {
        this.helper = helper;
        this.event = event;
        this.message = message;
        this.responseCode = responseCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A copy, so a listener may remove itself while being told
        for (Object listener : new ArrayList(helper.listeners)) {
            ((BillingListener) listener).onBillingResult(event, message, responseCode);
        }
    }
}
