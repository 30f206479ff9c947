// Stand-in for Google Play Billing (not served by the registry): the Play Store's billing service as the client sees
// it, kept in this process. It lists the app's tip products, holds no purchase, and its purchase screen takes no
// payment (the flow starts but never completes), so everything stays unpaid. Only a test may change that, through
// completePurchase(...).
package billingclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalPlayStore {
    static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    /** One-time products on offer: id to price in micros (USD). */
    static final Map<String, Long> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("kind_tip", 4_990_000L);
        CATALOGUE.put("generous_tip", 9_990_000L);
        CATALOGUE.put("amazing_tip", 19_990_000L);
        CATALOGUE.put("kind_tip_consumable", 4_990_000L);
        CATALOGUE.put("generous_tip_consumable", 9_990_000L);
        CATALOGUE.put("amazing_tip_consumable", 19_990_000L);
    }

    /** Purchases the store holds, as purchase JSON; empty unless a test completed one. */
    static final List<JSONObject> owned = new CopyOnWriteArrayList<>();
    static final List<BillingClient> clients = new CopyOnWriteArrayList<>();

    final Context app;
    final BillingClient client;

    LocalPlayStore(Context app, BillingClient client) {
        this.app = app;
        this.client = client;
    }

    // What the client asks of the device: find the billing service, read package info, bind.

    public LocalPlayStore getPackageManager() {
        return this;
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        if (!BIND_ACTION.equals(intent.getAction())) return app.getPackageManager().queryIntentServices(intent, flags);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        return Collections.singletonList(info);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return app.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** Binding succeeds; the connection is reported on the main thread, as Android does. */
    public boolean bindService(Intent intent, android.content.ServiceConnection connection, int flags) {
        if (!BIND_ACTION.equals(intent.getAction())) return false;
        if (!clients.contains(client)) clients.add(client);
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(intent.getComponent(), null));
        return true;
    }

    // The billing service's answers.

    List productDetails(List queries) {
        ArrayList result = new ArrayList();
        for (Object item : queries) {
            ProductQuery query = (ProductQuery) item;
            Long micros = CATALOGUE.get(query.productId);
            if (micros == null || !"inapp".equals(query.productType)) continue;
            try {
                JSONObject offer = new JSONObject()
                        .put("priceAmountMicros", micros)
                        .put("priceCurrencyCode", "USD")
                        .put("formattedPrice", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0))
                        .put("offerIdToken", "offer-" + query.productId);
                JSONObject json = new JSONObject()
                        .put("productId", query.productId)
                        .put("type", "inapp")
                        .put("title", query.productId)
                        .put("name", query.productId)
                        .put("description", "")
                        .put("packageName", app.getPackageName())
                        .put("oneTimePurchaseOfferDetails", offer);
                result.add(new ProductDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    List purchases(String productType) {
        ArrayList result = new ArrayList();
        if (!"inapp".equals(productType)) return result;
        for (JSONObject json : owned) {
            try {
                result.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    BillingResult acknowledge(String purchaseToken) {
        JSONObject json = find(purchaseToken);
        if (json == null) return new BillingResult(8, "Item not owned.");
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return BillingResults.OK;
    }

    BillingResult consume(String purchaseToken) {
        JSONObject json = find(purchaseToken);
        if (json == null) return new BillingResult(8, "Item not owned.");
        owned.remove(json);
        return BillingResults.OK;
    }

    /** The flow starts: the buy intent is a purchase screen that nothing answers, so no payment is taken. */
    Bundle buyIntent(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        Intent screen = new Intent(BIND_ACTION + ".PURCHASE").setPackage(app.getPackageName()).putExtra("productId", productId);
        bundle.putParcelable("BUY_INTENT", android.app.PendingIntent.getBroadcast(app, 0, screen, android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    /** The purchase screen closed without a payment: every connected client hears USER_CANCELED. */
    public static void flowClosed() {
        for (BillingClient client : clients) {
            if (client.isReady()) client.handler.post(() -> client.notifyPurchasesUpdated(new BillingResult(1, "User canceled.")));
        }
    }

    static JSONObject find(String purchaseToken) {
        for (JSONObject json : owned) {
            if (json.optString("purchaseToken").equals(purchaseToken)) return json;
        }
        return null;
    }

    /**
     * Test hook: the user bought productId. The store now holds the purchase, and every connected client hears of it
     * as a completed purchase flow (on the main thread). Nothing in the app calls this.
     */
    public static void completePurchase(String packageName, String productId) {
        try {
            String token = "local-token-" + productId + "-" + System.nanoTime();
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.LOCAL-" + (owned.size() + 1))
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
            owned.add(json);
            Purchase purchase = new Purchase(json.toString(), "");
            for (BillingClient client : clients) {
                if (!client.isReady()) continue;
                client.handler.post(() -> client.broadcastManager.purchasesListener.onPurchasesUpdated(
                        BillingResults.OK, Collections.singletonList(purchase)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: forget every purchase and client (between tests). */
    public static void reset() {
        owned.clear();
        clients.clear();
    }
}
