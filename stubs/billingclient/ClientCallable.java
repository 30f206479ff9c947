// Stand-in for Google Play Billing (not served by the registry): the client's calls to the billing service, merged by
// kind: 0 consume, 1 product details, 2 owned purchases, 3 buy intent (no extra params), 4 acknowledge. Results go
// to the listener on the main thread.
package billingclient;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

import prefs.ConsumeParams;

public final class ClientCallable implements Callable {
    public final BillingClient client;
    public final Object argument;
    public final Object listener;
    public final int kind;

    public ClientCallable(BillingClient client, Object argument, Object listener, int kind) {
        this.client = client;
        this.argument = argument;
        this.listener = listener;
        this.kind = kind;
    }

    /** Kind 3: the buy intent for productId (argument) of productType (listener slot). */
    public ClientCallable(BillingClient client, String productId, String productType, int kind) {
        this(client, productId, (Object) productType, kind);
    }

    @Override
    public Object call() {
        LocalPlayStore store = client.context;
        switch (kind) {
            case 0: {
                String token = ((ConsumeParams) argument).purchaseToken;
                BillingResult result = store.consume(token);
                client.handler.post(() -> ((BillingClient.ConsumeListener) listener).onConsume(result, token));
                return null;
            }
            case 1: {
                List details = store.productDetails(((QueryProductDetailsParams) argument).productList);
                client.handler.post(() -> ((BillingClient.ProductDetailsListener) listener).onProductDetailsResult(BillingResults.OK, details));
                return null;
            }
            case 2: {
                List purchases = store.purchases((String) argument);
                client.handler.post(() -> ((BillingClient.PurchasesListener) listener).onPurchasesResult(BillingResults.OK, purchases));
                return null;
            }
            case 3:
                return (Bundle) store.buyIntent((String) argument);
            default: {
                BillingResult result = store.acknowledge(((AcknowledgePurchaseParams) argument).purchaseToken);
                client.handler.post(() -> ((BillingClient.ResultListener) listener).onResult(result));
                return null;
            }
        }
    }
}
