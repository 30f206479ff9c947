// Stand-in for Google Play Billing (not served by the registry): the billing client (BillingClientImpl). It talks to
// LocalPlayStore, an in-process stand-in for the Play Store's billing service, which answers "unpaid".
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BillingClient {
    /** Connection setup result and loss (BillingClientStateListener). */
    public interface StateListener {
        void onResult(BillingResult result);

        void onDisconnected();
    }

    /** Acknowledge result (AcknowledgePurchaseResponseListener). */
    public interface ResultListener {
        void onResult(BillingResult result);
    }

    public interface ConsumeListener {
        void onConsume(BillingResult result, String purchaseToken);
    }

    public interface ProductDetailsListener {
        void onProductDetailsResult(BillingResult result, List productDetails);
    }

    public interface PurchasesListener {
        void onPurchasesResult(BillingResult result, List purchases);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }

    /** Holds the listener that purchase outcomes go to. */
    public static final class BroadcastManager {
        public final PurchasesUpdatedListener purchasesListener;

        BroadcastManager(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public final LocalPlayStore context;
    public final EventLogger eventLogger = new PreferenceStore();
    public final String libraryVersion = "6.2.1";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BroadcastManager broadcastManager;
    public ServiceConnection serviceConnection;
    public boolean productDetailsSupported;
    public boolean subscriptionsSupported;
    public boolean extraBuyParamsSupported;
    public boolean multiItemPurchasesSupported;
    public boolean pendingPurchasesSupported;
    public boolean offerTokensSupported;
    public boolean packageNameSupported;
    public boolean alternativeBillingEnabled;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = new LocalPlayStore(context.getApplicationContext() != null ? context.getApplicationContext() : context, this);
        this.broadcastManager = new BroadcastManager(listener);
    }

    public boolean isReady() {
        return connectionState == 2 && serviceConnection != null;
    }

    /** Closes the client; it can't be connected again (as the library does). */
    public void endConnection() {
        connectionState = 3;
        LocalPlayStore.clients.remove(this);
        serviceConnection = null;
    }

    /**
     * Runs a call against the store. The stand-in store answers in-process, so the call is done when this returns;
     * its result reaches the listener through the main thread, as with the library.
     */
    public Future executeAsync(Callable callable, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        if (onTimeout != null && !task.isDone()) {
            timeoutHandler.postDelayed(() -> {
                if (!task.isDone()) {
                    task.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95));
        }
        return task;
    }

    public Handler timeoutHandler() {
        return handler;
    }

    public BillingResult serviceDisconnectedResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResults.ERROR_NOT_READY : BillingResults.SERVICE_UNAVAILABLE;
    }

    public void notifyPurchasesUpdated(BillingResult result) {
        broadcastManager.purchasesListener.onPurchasesUpdated(result, null);
    }
}
