/*
 * Connects to the in-app billing service when constructed, then queries owned purchases and
 * product details and keeps them in in-memory lists for lookups and purchase launches. Outcomes
 * reach registered BillingListener objects as BillingEvent values, always posted to the main
 * thread. queryPurchases and queryProductDetails each handle the product type at startIndex and
 * hand a QueryContinuation carrying the growing result list to the client. A call whose startIndex
 * equals the size of the type list commits the accumulated results into ownedPurchases or
 * productDetailsList. findPurchase, isPurchased and launchBillingFlow read those lists, so they
 * see data only after the matching query has committed. Purchases pass an optional RSA signature
 * check before being kept, and unacknowledged ones are acknowledged after each purchase query
 * commits.
 */
package app.billing;

import navigation.NavBackStackEntry;

import scanning.ScanResultRunnable;

import collections.KotlinCollectionsKt;
import collections.NavigationMode;

import zen.ZenService;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import subscription.SubscriptionUpdateParams;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.play_billing.O0_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.r_2;

import util.HashUtils;

import params.ProductDetailsParamsBuilder;

import billingclient.AcknowledgePurchaseParams;
import billingclient.BillingClient;
import billingclient.BillingEventFactory;
import billingclient.BillingFlowParams;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BuyCallable;
import billingclient.ClientCallable;
import billingclient.EventLogger;
import billingclient.ProductDetails;
import billingclient.ProductDetailsParams;
import billingclient.ProductQuery;
import billingclient.ProductQueryBuilder;
import billingclient.QueryProductDetailsParams;
import billingclient.ServiceConnection;
import billingclient.SubscriptionOfferDetails;

import billingclient.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import runtime.ListUtils;

import timing.TimeoutRunnable;

import prefs.ConsumeParams;

import meltelin.TipPurchaseListener;

import text.Charsets;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class BillingHelper {
    /**
     * Built in the constructor around a ClientListener tied to this helper; every query,
     * acknowledge, consume and launch below goes through it and first checks isReady.
     */
    public final BillingClient billingClient;
    /**
     * Ids queried under the "inapp" type; the constructor throws if this is null, but an empty
     * list is accepted and simply yields no "inapp" type.
     */
    public final List productInAppIds;
    /**
     * The only constructor sets this to null, so getSupportedProductTypes never reports "subs" and
     * queryProductDetails maps "subs" to an empty id list.
     */
    public final List productSubsIds;
    /**
     * Base64 X.509 RSA key used by verifyPurchase; the constructor sets it to null, which makes
     * verifyPurchase accept every purchase.
     */
    public final String publicKey;
    /**
     * Registered BillingListener objects; addListener keeps at most one entry per listener so each
     * gets one callback per event.
     */
    public final ArrayList listeners;
    /**
     * Gates only the debug log line in updatePurchase; it is fixed to false by the constructor.
     */
    public final boolean debugLogging;
    /**
     * Purchases that passed verifyPurchase, at most one per order id; replaced in place by the
     * queryPurchases commit and by updatePurchase, and scanned by findPurchase.
     */
    public final ArrayList ownedPurchases;
    /**
     * Set to true only when a product details query commits, even with no results;
     * launchBillingFlow uses it only to choose its failure message.
     */
    public boolean productDetailsQueried;
    /**
     * Details from the last committed details query; findProductDetails and launchBillingFlow look
     * products up here by id.
     */
    public final ArrayList productDetailsList;
    public boolean subscriptionsQueried;
    /**
     * Fixed to true, so every completed purchase query also acknowledges the purchases it kept.
     */
    public final boolean acknowledgePurchases;

    /**
     * Fills the lists and fixed flags before touching the client, because startConnection runs at
     * the end and its callbacks may use them; both startConnection flags are passed as true to
     * StartConnectionCallback.
     */
    public BillingHelper(Context context, List productInAppIds) {
        productSubsIds = null;
        publicKey = null;
        acknowledgePurchases = true;
        debugLogging = false;
        ownedPurchases = new ArrayList();
        productDetailsList = new ArrayList();
        listeners = new ArrayList();
        this.productInAppIds = productInAppIds;
        // The message names both id lists, but only productInAppIds is checked because
        // productSubsIds is already null at this point.
        if (productInAppIds == null) throw new IllegalStateException("Both productSubscriptions and productInAppPurchases missing. Define at least one of them.");
        // ZenService.debugLog is static, so clearing it here silences the security warnings in
        // verifyPurchase for every reader of that flag, not only this helper.
        ZenService.debugLog = false;
        ClientListener listener = new ClientListener(this);
        billingClient = new BillingClient(context, listener);
        // The connection result is delivered through StartConnectionCallback: later through the
        // service connection when binding succeeds, or at once on the failure paths.
        startConnection(true, true);
    }

    /**
     * The contains check keeps duplicates out, so registering the same listener twice still gives
     * one callback per event.
     */
    public final void addListener(BillingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public final void removeListener(BillingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    /**
     * Posting to the main looper means listeners always run on the main thread and after this call
     * returns, in the order the events were posted, whatever thread reported the result.
     */
    public final void notifyListeners(BillingEvent event, String message, Integer responseCode) {
        new Handler(Looper.getMainLooper()).post(new NavBackStackEntry(this, event, message, responseCode, 2));
    }

    /**
     * Example: productInAppIds = ["tip"] and productSubsIds = null gives ["inapp"]; an empty or
     * null id list contributes no type, so the result can be empty.
     */
    public final ArrayList getSupportedProductTypes() {
        ArrayList productTypes = new ArrayList();
        if (productInAppIds != null && !productInAppIds.isEmpty()) productTypes.add("inapp");
        if (productSubsIds != null && !productSubsIds.isEmpty()) productTypes.add("subs");
        return productTypes;
    }

    /**
     * The flags are not used directly here; they travel to StartConnectionCallback, which receives
     * the outcome of this attempt.
     */
    public final void startConnection(boolean queryProductsAfterStart, boolean acknowledgePurchasesAfterStart) {
        if (billingClient.isReady()) {
            // A ready client skips reconnecting and only posts BILLING_CONNECTED with this
            // message; the listener callback is not invoked on this path.
            notifyError$default(this, BillingEvent.BILLING_CONNECTED, "BillingClient already connected, skipping.", 4);
            return;
        }
        BillingClient client = billingClient;
        StartConnectionCallback listener = new StartConnectionCallback(this, queryProductsAfterStart, acknowledgePurchasesAfterStart);
        if (client.isReady()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            ((PreferenceStore) client.eventLogger).logResponse(BillingEventFactory.createResponse(6));
            listener.onResult(BillingResults.OK);
        } else {
            int errorCode;
            EventLogger eventLogger;
            BillingResult result;
            O0_2 event;
            // Going by their log messages, state 1 means a connection is already in progress and
            // state 3 means the client was closed; neither starts a new bind.
            if (client.connectionState == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                eventLogger = client.eventLogger;
                result = BillingResults.CONNECTING;
                event = BillingEventFactory.createEvent(37, 6, result);
            } else if (client.connectionState == 3) {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                eventLogger = client.eventLogger;
                result = BillingResults.ERROR_NOT_READY;
                event = BillingEventFactory.createEvent(38, 6, result);
            } else {
                // The state is marked as connecting before binding, so a second startConnection
                // made during the bind falls into the state-1 branch instead of binding twice.
                client.connectionState = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                // The new ServiceConnection holds the callback, so a successful bind reports
                // through it instead of through the direct calls below.
                client.serviceConnection = new ServiceConnection(client, listener);
                // The implicit intent is limited to the Play Store package and then resolved,
                // because an explicit component is needed for the bind below.
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                List resolveInfos = client.context.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    // Only the first resolved service is considered; if it has no serviceInfo, the
                    // attempt fails with its own event code.
                    ResolveInfo intentToResolve = (ResolveInfo) resolveInfos.get(0);
                    if (intentToResolve.serviceInfo != null) {
                        String packageName = intentToResolve.serviceInfo.packageName;
                        String className = intentToResolve.serviceInfo.name;
                        // A resolved service is rejected if its package is not exactly
                        // com.android.vending or it has no class name.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitServiceIntent = new Intent(serviceIntent);
                            explicitServiceIntent.setComponent(component);
                            explicitServiceIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE, so the billing service is
                            // created if it is not already running.
                            boolean success = client.context.bindService(explicitServiceIntent, client.serviceConnection, 1);
                            if (success) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                // A successful bind returns without calling the listener; the
                                // outcome comes later through the ServiceConnection.
                                return;
                            }
                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            // Each failure cause gets its own event code, so the logged event
                            // tells apart a blocked bind, a wrong package, a missing serviceInfo
                            // and no resolved service.
                            errorCode = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    } else {
                        errorCode = 1;
                    }
                } else {
                    errorCode = 41;
                }
                // Resetting to state 0 lets a later startConnection try again instead of being
                // stuck in the connecting state.
                client.connectionState = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                eventLogger = client.eventLogger;
                result = BillingResults.SERVICE_UNAVAILABLE;
                event = BillingEventFactory.createEvent(errorCode, 6, result);
            }
            ((PreferenceStore) eventLogger).logEvent(event);
            // Every path that does not bind reports to the callback at once, on the calling
            // thread.
            listener.onResult(result);
        }
    }

    /**
     * Handles one product type per call and hands the client a QueryContinuation holding
     * resultList, productTypes and startIndex. Example: for types ["inapp"], a call with index 0
     * queries "inapp", and a call with index 1 equals the list size and commits resultList.
     */
    public final void queryPurchases(List productTypes, int startIndex, List resultList) {
        if (startIndex == productTypes.size()) {
            // Clearing first means purchases missing from the new results are dropped; each one
            // found is then added back through updatePurchase, which removes repeated order ids
            // and rejects failed signatures.
            ownedPurchases.clear();
            for (Purchase purchase : (List<Purchase>) resultList) {
                updatePurchase(purchase);
            }
            // Only purchases kept by updatePurchase are acknowledged, because the acknowledgement
            // reads ownedPurchases and not the raw results.
            if (acknowledgePurchases) acknowledgePurchases(ownedPurchases);
            // The event message is the raw result list, which can include purchases that
            // verifyPurchase rejected.
            notifyError$default(this, BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, resultList.toString(), 4);
        } else {
            String productType = (String) productTypes.get(startIndex);
            // A null type throws, while an empty string gets past this check and reaches the
            // INVALID_PRODUCT_TYPE branch.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            QueryContinuation onResult = new QueryContinuation(this, resultList, productTypes, startIndex);
            BillingClient billingClient = this.billingClient;
            // Not-ready and invalid-type failures call the continuation synchronously with an
            // error result, without reaching the billing service.
            if (!billingClient.isReady()) {
                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(2, 9, BillingResults.ERROR_NOT_READY));
                d_2 empty = f_2.e;
                onResult.onPurchasesResult(BillingResults.ERROR_NOT_READY, j_2.h);
            } else if (TextUtils.isEmpty(productType)) {
                r_2.e("BillingClient", "Please provide a valid product type.");
                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(50, 9, BillingResults.INVALID_PRODUCT_TYPE));
                d_2 empty2 = f_2.e;
                onResult.onPurchasesResult(BillingResults.INVALID_PRODUCT_TYPE, j_2.h);
            } else {
                ClientCallable callable = new ClientCallable(billingClient, productType, onResult, 2);
                // Runs the query off the calling thread with a 30 000 ms limit and TimeoutRunnable
                // as the timeout action; a null Future from executeAsync is reported as a
                // disconnected service.
                if (billingClient.executeAsync(callable, 30000L, new TimeoutRunnable(billingClient, onResult, 12), billingClient.timeoutHandler()) == null) {
                    BillingResult result = billingClient.serviceDisconnectedResult();
                    ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(25, 9, result));
                    d_2 empty3 = f_2.e;
                    onResult.onPurchasesResult(result, j_2.h);
                }
            }
        }
    }

    /**
     * Works stepwise like queryPurchases: each call builds one request for
     * productTypes[startIndex], and a call with startIndex equal to the list size commits
     * resultList.
     */
    public final void queryProductDetails(List productTypes, int startIndex, List resultList) {
        if (startIndex == productTypes.size()) {
            // The list is replaced in place and productDetailsQueried set even when resultList is
            // empty, so "queried" does not mean any product was found.
            productDetailsList.clear();
            productDetailsList.addAll((Collection) resultList);
            productDetailsQueried = true;
            notifyError$default(this, BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, resultList.toString(), 4);
        } else {
            String productType = (String) productTypes.get(startIndex);
            ArrayList listProductQuery = new ArrayList();
            // Only "inapp" and "subs" map to id lists; any other type, or a type whose list is
            // null, gets an empty list and then fails the empty-list check below.
            List productIds = Intrinsics.areEqual(productType, "inapp") ? productInAppIds : Intrinsics.areEqual(productType, "subs") ? productSubsIds : null;
            if (productIds == null) productIds = NavigationMode.EMPTY_LIST;
            for (String productId : (List<String>) productIds) {
                ProductQueryBuilder queryBuilder = new ProductQueryBuilder();
                // Each id becomes a ProductQuery of the same type; a null id in the list throws
                // IllegalArgumentException.
                queryBuilder.productId = productId;
                queryBuilder.productType = productType;
                if ("first_party".equals(productType)) {
                    throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                }
                if (queryBuilder.productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (queryBuilder.productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                ProductQuery product2 = new ProductQuery(queryBuilder);
                listProductQuery.add(product2);
            }
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            // An empty query list throws, so callers must pass only types with at least one id,
            // which getSupportedProductTypes guarantees for the types it returns.
            if (listProductQuery.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the distinct types apart from play_pass_subs; every query built above uses
            // the same productType, so this set never holds more than one entry here.
            HashSet queriedTypes = new HashSet();
            for (ProductQuery query : (ArrayList<ProductQuery>) listProductQuery) {
                if (!"play_pass_subs".equals(query.productType)) {
                    queriedTypes.add(query.productType);
                }
            }
            if (queriedTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.productList = f_2.w(listProductQuery);
            QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);
            QueryContinuation onResult = new QueryContinuation(this, resultList, productTypes, startIndex);
            BillingClient billingClient = this.billingClient;
            // There are three outcomes: not ready or details unsupported report synchronously with
            // an empty list, otherwise the query runs with a 30 000 ms limit.
            if (!billingClient.isReady()) {
                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(2, 7, BillingResults.ERROR_NOT_READY));
                onResult.onProductDetailsResult(BillingResults.ERROR_NOT_READY, new ArrayList());
            } else if (billingClient.productDetailsSupported) {
                ClientCallable callable = new ClientCallable(billingClient, queryProductDetailsParams, onResult, 1);
                // A null Future means the task could not be scheduled, and the continuation
                // receives the client's disconnected result with an empty list.
                if (billingClient.executeAsync(callable, 30000L, new TimeoutRunnable(billingClient, onResult, 13), billingClient.timeoutHandler()) == null) {
                    BillingResult result = billingClient.serviceDisconnectedResult();
                    ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(25, 7, result));
                    onResult.onProductDetailsResult(result, new ArrayList());
                }
            } else {
                r_2.e("BillingClient", "Querying product details is not supported.");
                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(20, 7, BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED));
                onResult.onProductDetailsResult(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED, new ArrayList());
            }
        }
    }

    /**
     * Returns true at the first name with an owned purchase whose purchaseState is not 4. A
     * missing purchaseState reads as 1 and counts as purchased, no names gives false, and a null
     * name throws from the null check.
     */
    public final boolean isPurchased(String... productNames) {
        boolean z;
        for (String productName : productNames) {
            Intrinsics.checkNotNullParameter(productName, "productName");
            Purchase findPurchase = findPurchase(productName);
            if (findPurchase != null) {
                // Example: for names ("a", "b"), if "a" is owned with state 4 and "b" is owned
                // without a state, "a" gives false and "b" gives true, so the method returns true.
                int purchaseState = findPurchase.c.optInt("purchaseState", 1);
                z = purchaseState != 4;
            } else {
                z = false;
            }
            if (z) return true;
        }
        return false;
    }

    /**
     * Returns the first entry in ownedPurchases whose a() contains productName; a second match, if
     * any, is never reached.
     */
    public final Purchase findPurchase(String productName) {
        boolean z;
        Purchase purchase;
        try {
            Iterator iterator = ownedPurchases.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                z = ((Purchase) next).a().contains(productName);
                if (z) {
                    purchase = (Purchase) next;
                    return purchase;
                }
            }
            purchase = null;
            return purchase;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches productId exactly and returns the first match; as in findPurchase, any exception
     * during the scan gives null.
     */
    public final ProductDetails findProductDetails(String productName) {
        boolean z;
        ProductDetails productDetails;
        try {
            Iterator iterator = productDetailsList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                z = Intrinsics.areEqual(((ProductDetails) next).productId, productName);
                if (z) {
                    productDetails = (ProductDetails) next;
                    return productDetails;
                }
            }
            productDetails = null;
            return productDetails;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Synchronized on this helper, so two updates cannot interleave their rebuilds of
     * ownedPurchases. The new purchase first removes every owned entry with the same order id,
     * then is added back only if verifyPurchase accepts it.
     */
    public final synchronized void updatePurchase(Purchase purchase) {
        Iterable currentPurchases = ownedPurchases;
        Collection otherPurchases = new ArrayList();
        // Example: owned [A with orderId "1", B with no orderId] and a new C with no orderId gives
        // [A], then [A, C] if C verifies, or just [A] if it fails, so B is gone either way.
        for (Object element : currentPurchases) {
            Purchase it = (Purchase) element;
            String orderId = it.c.optString("orderId");
            // An empty or missing orderId becomes null, so all purchases without an order id count
            // as the same order and replace one another.
            if (TextUtils.isEmpty(orderId)) orderId = null;
            String currentOrderId = purchase.c.optString("orderId");
            if (TextUtils.isEmpty(currentOrderId)) currentOrderId = null;
            if (!Intrinsics.areEqual(orderId, currentOrderId)) {
                otherPurchases.add(element);
            }
        }
        List updatedPurchases = KotlinCollectionsKt.toMutableList((Collection) otherPurchases);
        if (verifyPurchase(purchase)) {
            updatedPurchases.add(purchase);
            if (debugLogging) {
                Log.d("BillingHelper", "Owned purchase added: " + purchase.a());
            }
        }
        // The list is refilled in place instead of reassigned because the field is final and other
        // code holds the same list object.
        ownedPurchases.clear();
        ownedPurchases.addAll(updatedPurchases);
    }

    /**
     * A null publicKey accepts everything; otherwise the purchase data, the key and the signature
     * must all be non-empty, and the signature must verify over the UTF-8 bytes of the purchase
     * data.
     */
    public final boolean verifyPurchase(Purchase purchase) {
        boolean z = true;
        if (publicKey == null) return true;
        String purchaseData = purchase.a;
        Intrinsics.checkNotNullExpressionValue(purchaseData, "getOriginalJson(...)");
        String signature = purchase.b;
        Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
        if (!TextUtils.isEmpty(purchaseData) && !TextUtils.isEmpty(publicKey) &&
            !TextUtils.isEmpty(signature)) {
            String encodedPublicKey = publicKey;
            Object generatedKey;
            try {
                // Base64 flag 0 is Base64.DEFAULT; the decoded bytes must be an X.509
                // SubjectPublicKeyInfo for KeyFactory to produce an RSA public key.
                byte[] keyBytes = Base64.decode(encodedPublicKey, 0);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                generatedKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
                Intrinsics.checkNotNullExpressionValue(generatedKey, "generatePublic(...)");
            } catch (NoSuchAlgorithmException e) {
                // A missing RSA algorithm is an environment failure, so it is rethrown as an
                // unchecked exception instead of being treated as a bad signature.
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e2) {
                String str = "Invalid key specification: " + e2;
                if (ZenService.debugLog) {
                    Log.w("BillingHelper/Security", str);
                }
                // A bad key spec is not treated as a rejected purchase: the IOException escapes
                // unchecked through updatePurchase and queryPurchases to their callers.
                throw sneakyThrow(new IOException(str));
            }
            byte[] signatureBytes;
            try {
                signatureBytes = Base64.decode(signature, 0);
                Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(...)");
            } catch (IllegalArgumentException e6) {
                // A signature that is not valid Base64 rejects the purchase; the warning is logged
                // only when ZenService.debugLog is on.
                if (!ZenService.debugLog) return false;
                Log.w("BillingHelper/Security", "Base64 decoding failed.");
                return false;
            }
            try {
                // SHA1withRSA verification of the UTF-8 bytes of the purchase data against the
                // decoded signature bytes.
                Signature sig2 = Signature.getInstance("SHA1withRSA");
                sig2.initVerify((PublicKey) generatedKey);
                byte[] bytes = purchaseData.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                sig2.update(bytes);
                // z starts as true and becomes false only when verify fails, so a matching
                // signature returns true.
                if (!sig2.verify(signatureBytes)) {
                    if (ZenService.debugLog) {
                        Log.w("BillingHelper/Security", "Signature verification failed...");
                    }
                    z = false;
                }
                return z;
            } catch (NoSuchAlgorithmException e3) {
                throw new RuntimeException(e3);
            } catch (InvalidKeyException e4) {
                // An unusable key and a signature exception both reject the purchase instead of
                // throwing, unlike the key spec failure above.
                if (!ZenService.debugLog) return false;
                Log.w("BillingHelper/Security", "Invalid key specification.");
                return false;
            } catch (SignatureException e5) {
                if (!ZenService.debugLog) return false;
                Log.w("BillingHelper/Security", "Signature exception.");
                return false;
            }
        } else {
            // Reached when the purchase data, the key or the signature is empty; the purchase is
            // rejected.
            if (ZenService.debugLog) {
                Log.w("BillingHelper/Security", "Purchase verification failed: missing data.");
            }
            return false;
        }
    }

    /**
     * When the client is ready, each unacknowledged purchase that does not have purchaseState 4
     * gets its own acknowledge request and its own ClientListener. When it is not ready, one
     * PURCHASE_ACKNOWLEDGE_FAILED event is posted and nothing is sent.
     */
    public final void acknowledgePurchases(List purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        BillingClient billingClient = this.billingClient;
        if (billingClient.isReady()) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // A purchase without an acknowledged field defaults to true and is skipped as
                // already acknowledged.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    if (json.optInt("purchaseState", 1) == 4) continue;
                    // The token comes from "token" and falls back to "purchaseToken"; optString
                    // returns an empty string when both are absent, which then takes the
                    // INVALID_PURCHASE_TOKEN branch.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                    acknowledgeParams.purchaseToken = purchaseToken;
                    ClientListener onResult = new ClientListener(this);
                    if (billingClient.isReady()) {
                        if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                            r_2.e("BillingClient", "Please provide a valid purchase token.");
                            ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(26, 3, BillingResults.INVALID_PURCHASE_TOKEN));
                            onResult.onResult(BillingResults.INVALID_PURCHASE_TOKEN);
                        } else if (!billingClient.pendingPurchasesSupported) {
                            ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(27, 3, BillingResults.ACKNOWLEDGE_NOT_SUPPORTED));
                            onResult.onResult(BillingResults.ACKNOWLEDGE_NOT_SUPPORTED);
                        } else {
                            ClientCallable callable = new ClientCallable(billingClient, acknowledgeParams, onResult, 4);
                            // Same 30 000 ms limit as the queries; a null Future reports the
                            // client's disconnected result to this purchase's listener.
                            if (billingClient.executeAsync(callable, 30000L, new TimeoutRunnable(billingClient, onResult, 15), billingClient.timeoutHandler()) == null) {
                                BillingResult inRuntimeStateResult = billingClient.serviceDisconnectedResult();
                                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(25, 3, inRuntimeStateResult));
                                onResult.onResult(inRuntimeStateResult);
                            }
                        }
                    } else {
                        ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(2, 3, BillingResults.ERROR_NOT_READY));
                        onResult.onResult(BillingResults.ERROR_NOT_READY);
                    }
                }
            }
            return;
        }
        // Reached only when the client was not ready on entry; the message names that cause and
        // the response code is null.
        notifyError$default(this, BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, "Billing not ready", 4);
    }

    /**
     * Bit 2 of i drops the message and the response code is always null; every caller here passes
     * 4, so the message is always kept.
     */
    public static /* synthetic */ void notifyError$default(BillingHelper billingHelper, BillingEvent billingEvent, String str, int i) {
        billingHelper.notifyListeners(billingEvent, (i & 2) != 0 ? null : str, null);
    }

    /**
     * Consumes the purchase whatever its state or acknowledged flag, using the same token lookup
     * as acknowledgePurchases; the outcome goes to onConsume together with the token that was
     * sent.
     */
    public final void consumePurchase(Purchase purchase) {
        JSONObject json = purchase.c;
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = new ConsumeParams();
        consumeParams.purchaseToken = purchaseToken;
        ClientListener onConsume = new ClientListener(this);
        BillingClient billingClient = this.billingClient;
        if (billingClient.isReady()) {
            ClientCallable callable = new ClientCallable(billingClient, consumeParams, onConsume, 0);
            // Runs with a 30 000 ms limit, with ScanResultRunnable given the consume params as the
            // timeout action; a null Future reports the disconnected result.
            if (billingClient.executeAsync(callable, 30000L, new ScanResultRunnable(billingClient, onConsume, consumeParams, 5, 0), billingClient.timeoutHandler()) == null) {
                BillingResult resultResult = billingClient.serviceDisconnectedResult();
                ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(25, 4, resultResult));
                onConsume.onConsume(resultResult, (String) consumeParams.purchaseToken);
            }
        } else {
            ((PreferenceStore) billingClient.eventLogger).logEvent(BillingEventFactory.createEvent(2, 4, BillingResults.ERROR_NOT_READY));
            // When the client is not ready, the failure is reported synchronously without
            // contacting the service.
            onConsume.onConsume(BillingResults.ERROR_NOT_READY, (String) consumeParams.purchaseToken);
        }
    }

    /**
     * Requires a ready client and product details already in productDetailsList for productName.
     * It builds single-product flow parameters, applies the client's capability checks, and starts
     * the buy activity. Any non-OK result reaches listeners as PURCHASE_FAILED with the response
     * code and debug message.
     */
    public static void launchBillingFlow(BillingHelper helper, Activity activity, String productName) {
        ProductDetails findProductDetails = helper.findProductDetails(productName);
        boolean ready = helper.billingClient.isReady();
        BillingEvent failedEvent = BillingEvent.PURCHASE_FAILED;
        if (ready && findProductDetails != null) {
            List offerDetailsList = findProductDetails.subscriptionOfferDetails;
            SubscriptionOfferDetails subscriptionOfferDetails;
            String subscriptionOfferToken;
            // Only the first subscription offer is used; for a product with no subscription offers
            // the token stays null.
            if (offerDetailsList != null && (subscriptionOfferDetails = (SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                subscriptionOfferToken = subscriptionOfferDetails.offerToken;
            } else {
                subscriptionOfferToken = null;
            }
            ProductDetailsParamsBuilder paramsBuilder = new ProductDetailsParamsBuilder();
            paramsBuilder.productDetails = findProductDetails;
            // Example: an "inapp" product with one-time offer token "o1" uses "o1"; a "subs"
            // product whose first offer token is "t1" uses "t1", because the subscription token is
            // applied second and overwrites.
            if (findProductDetails.getOneTimePurchaseOfferDetails() != null) {
                String token = findProductDetails.getOneTimePurchaseOfferDetails().offerToken;
                if (token != null) paramsBuilder.offerToken = token;
            }
            if (Intrinsics.areEqual(findProductDetails.productType, "subs") && subscriptionOfferToken != null) {
                paramsBuilder.offerToken = subscriptionOfferToken;
            }
            if ((ProductDetails) paramsBuilder.productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // A product with subscription offers but no resolved offer token throws
            // NullPointerException instead of reporting PURCHASE_FAILED.
            if (((ProductDetails) paramsBuilder.productDetails).subscriptionOfferDetails != null && (String) paramsBuilder.offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The list holds exactly one element, so the same-type and same-package loops below
            // compare that product only with itself and reject nothing.
            List paramsList = ListUtils.listOf(new ProductDetailsParams(paramsBuilder));
            ArrayList productParamsList = new ArrayList(paramsList);
            boolean hasProducts = !productParamsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            ProductDetailsParams firstParams = (ProductDetailsParams) productParamsList.get(0);
            for (int index = 0; index < productParamsList.size(); index++) {
                ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    ProductDetails details = params.productDetails;
                    if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.productDetails.json.optString("packageName");
            for (ProductDetailsParams params : (ArrayList<ProductDetailsParams>) productParamsList) {
                if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs")
                        && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            // packageNameSet is true whenever the product JSON has a non-empty packageName, and it
            // counts as an extra parameter in the support check further down.
            flowParams.packageNameSet = hasProducts && !((ProductDetailsParams) productParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
            flowParams.accountId = null;
            flowParams.obfuscatedProfileId = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // All update fields are zero or null, so the launch is never treated as a subscription
            // replacement and no proration key is added to the bundle.
            SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.replaceProrationMode = 0;
            updateParams.replacementMode = 0;
            updateParams.originalExternalTransactionId = null;
            flowParams.subscriptionUpdateParams = updateParams;
            flowParams.skuDetailsList = new ArrayList();
            flowParams.offerPersonalized = false;
            flowParams.productDetailsParamsList = f_2.w(productParamsList);

            BillingClient client = helper.billingClient;
            BillingResult result;
            // Each failure below assigns result, logs an event and breaks out of the block; only
            // falling through to the end sets OK.
            launch: {
                // Without a registered purchases listener the flow cannot report its outcome
                if (client.broadcastManager == null || (ClientListener) client.broadcastManager.purchasesListener == null) {
                    // This is the only failure that does not call notifyPurchasesUpdated.
                    result = BillingResults.LISTENER_NOT_SET;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(12, 2, result));
                    break launch;
                }
                if (!client.isReady()) {
                    result = BillingResults.ERROR_NOT_READY;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(2, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.addAll(flowParams.skuDetailsList);
                f_2 productParams = flowParams.productDetailsParamsList;
                Iterator skuIterator = skuDetailsList.iterator();
                L0_2.w(skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator productIterator = productParams.iterator();
                // productParams was built from the one-element list above, so the first product
                // here is the product being bought.
                ProductDetailsParams firstProduct = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                ProductDetails firstDetails = firstProduct.productDetails;
                String productId = firstDetails.productId;
                String productType = firstDetails.productType;
                // Subscriptions need subscriptionsSupported; when it is missing, the listener and
                // the purchases callback both get SUBSCRIPTIONS_NOT_SUPPORTED.
                if (productType.equals("subs") && !client.subscriptionsSupported) {
                    r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(9, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                SubscriptionUpdateParams currentUpdate = flowParams.subscriptionUpdateParams;
                // Any extra buy parameter requires extraBuyParamsSupported. Since packageNameSet
                // alone triggers this, a product whose JSON has a packageName fails on a client
                // without that support.
                if ((flowParams.accountId != null || flowParams.obfuscatedProfileId != null || (String) currentUpdate.originalExternalTransactionId != null
                        || currentUpdate.replaceProrationMode != 0 || currentUpdate.replacementMode != 0 || flowParams.packageNameSet || flowParams.offerPersonalized)
                        && !client.extraBuyParamsSupported) {
                    r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(18, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                // skuDetailsList copies flowParams.skuDetailsList, which was set to an empty list,
                // so this multi-item check does not fire here.
                if (skuDetailsList.size() > 1 && !client.multiItemPurchasesSupported) {
                    r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(19, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                // A non-empty product list needs productDetailsSupported, the same capability that
                // queryProductDetails checks.
                if (!productParams.isEmpty() && !client.productDetailsSupported) {
                    r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(20, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                Future future;
                int failureCode;
                // A client with extra buy parameter support sends a BuyCallable with a full
                // bundle, otherwise a plain ClientCallable; each path keeps its own event code for
                // a null response.
                if (client.extraBuyParamsSupported) {
                    boolean pendingPurchases = client.pendingPurchasesSupported;
                    boolean alternativeBilling = client.alternativeBillingEnabled;
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                    SubscriptionUpdateParams update = flowParams.subscriptionUpdateParams;
                    // replacementMode takes precedence over replaceProrationMode for the
                    // prorationMode key; both are 0 here, so the key is left out.
                    if (update.replacementMode != 0) {
                        bundle.putInt("prorationMode", update.replacementMode);
                    } else if (update.replaceProrationMode != 0) {
                        bundle.putInt("prorationMode", update.replaceProrationMode);
                    }
                    if (!TextUtils.isEmpty(flowParams.accountId)) {
                        bundle.putString("accountId", flowParams.accountId);
                    }
                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                    }
                    if (flowParams.offerPersonalized) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty((String) flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                        bundle.putString("oldSkuPurchaseToken", (String) flowParams.subscriptionUpdateParams.oldPurchaseToken);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty((String) flowParams.subscriptionUpdateParams.originalExternalTransactionId)) {
                        bundle.putString("originalExternalTransactionId", (String) flowParams.subscriptionUpdateParams.originalExternalTransactionId);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null);
                    }
                    if (pendingPurchases) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    if (alternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true);
                    }
                    // skuDetailsList is empty here, so the product-details branch below is the one
                    // that fills the bundle.
                    if (!skuDetailsList.isEmpty()) {
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                        if (skuDetailsIterator.hasNext()) {
                            L0_2.w(skuDetailsIterator.next());
                            throw null;
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            int size = skuDetailsList.size();
                            if (1 < size) {
                                L0_2.w(skuDetailsList.get(1));
                                throw null;
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        // The first product's id and type travel as the call arguments, so only
                        // products after it go into the additional lists. Example: one product
                        // gives empty additional lists and an offer token list with a single
                        // entry.
                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        for (int index = 0; index < productParams.size(); index++) {
                            ProductDetailsParams params = (ProductDetailsParams) productParams.get(index);
                            ProductDetails details = params.productDetails;
                            if (!details.skuDetailsToken.isEmpty()) {
                                skuDetailsTokens.add(details.skuDetailsToken);
                            }
                            // One offer token entry is added per product even when it is null, so
                            // the list stays aligned with the product order.
                            offerTokens.add(params.offerToken);
                            if (!TextUtils.isEmpty(details.serializedDocId)) {
                                serializedDocIds.add(details.serializedDocId);
                            }
                            if (index > 0) {
                                additionalSkus.add(((ProductDetailsParams) productParams.get(index)).productDetails.productId);
                                additionalSkuTypes.add(((ProductDetailsParams) productParams.get(index)).productDetails.productType);
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // The product branch always puts SKU_OFFER_ID_TOKEN_LIST, so on this path a
                    // client without offerTokensSupported always fails here.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                        result = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                        ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(21, 2, result));
                        client.notifyPurchasesUpdated(result);
                        break launch;
                    }
                    boolean hasPackageName;
                    // A non-empty packageName both goes into the bundle and sets hasPackageName,
                    // which influences the API version chosen below.
                    if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"));
                        hasPackageName = true;
                    } else {
                        hasPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    // A PROXY_PACKAGE extra on the launching activity's intent is forwarded with
                    // its version name, or "package not found" when the package manager does not
                    // know it.
                    Intent activityIntent = activity.getIntent();
                    if (activityIntent == null) {
                        r_2.e("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion",
                                    client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Billing API version to request
                    int apiVersion = client.productDetailsSupported && !productParams.isEmpty() ? 17
                            : client.packageNameSupported && hasPackageName ? 15 : client.pendingPurchasesSupported ? 9 : 6;
                    // Example: with productDetailsSupported and a non-empty product list the
                    // version is 17; otherwise packageNameSupported plus a package name gives 15,
                    // pending purchase support gives 9, and anything else 6. The task runs with a
                    // 5000 ms limit, no timeout action, and client.handler.
                    future = client.executeAsync(new BuyCallable(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.handler);
                    failureCode = 78;
                } else {
                    future = client.executeAsync(new ClientCallable(client, productId, productType, 3), 5000L, null, client.handler);
                    failureCode = 80;
                }
                try {
                    // A null Future means the buy request could not be scheduled and is reported
                    // as ERROR_NOT_READY.
                    if (future == null) {
                        result = BillingResults.ERROR_NOT_READY;
                        ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(25, 2, result));
                        client.notifyPurchasesUpdated(result);
                        break launch;
                    }
                    // Blocks the calling thread for up to 5000 ms while waiting for the buy
                    // response bundle.
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = r_2.a("BillingClient", response);
                    String debugMessage = r_2.c("BillingClient", response);
                    if (responseCode != 0) {
                        r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        result = BillingResults.fromResponse(responseCode, debugMessage);
                        ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(response != null ? 23 : failureCode, 2, result));
                        client.notifyPurchasesUpdated(result);
                        break launch;
                    }
                    // An OK result only means the buy activity was started with the returned
                    // BUY_INTENT; this method does not report whether the purchase completes.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    result = BillingResults.TIMEOUT;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(4, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                } catch (Exception e) {
                    r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    result = BillingResults.ERROR_NOT_READY;
                    ((PreferenceStore) client.eventLogger).logEvent(BillingEventFactory.createEvent(5, 2, result));
                    client.notifyPurchasesUpdated(result);
                    break launch;
                }
                result = BillingResults.OK;
            }
            Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
            int responseCode = result.responseCode;
            // Only a non-zero code is posted to listeners, so a successful launch produces no
            // event here.
            if (responseCode != 0) {
                helper.notifyListeners(failedEvent, result.debugMessage, responseCode);
            }
        } else {
            // The message names the first failing cause in order: client not ready, details never
            // queried, then productName not found, built with HashUtils.buildMessage.
            notifyError$default(helper, failedEvent, !helper.billingClient.isReady() ? "Billing not ready." : !helper.productDetailsQueried ? "SKU details have not been queried yet." : HashUtils.buildMessage("productName ", productName, " not recognized among product details."), 4);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged; the
        // method never returns, and its return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
