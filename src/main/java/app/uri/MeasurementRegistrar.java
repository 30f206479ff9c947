/*
 * Wraps a MeasurementClient and returns its operations as FutureResult values.
 * getMeasurementStatus, registerSource and registerTrigger each build a new scope over
 * Dispatchers.getDefault(), launch an asynchronous task with KotlinSupport.launchAsync and convert
 * it with SupportUtils.toFuture. Each task function receives this registrar, the route by which
 * the work reaches the delegate.
 */
package app.uri;

import android.net.Uri;
import android.view.InputEvent;

import app.measurement.BaseSimpleBinding;
import app.measurement.MeasurementClient;
import app.measurement.PopUpOptionsBuilder;
import app.measurement.TriggerRequest;

import coroutines.KotlinSupport;
import runtime.ScopeFactory;

import futures.FutureResult;

import kotlinx.coroutines.Dispatchers;

import ads.ZenService;

import utils.SupportUtils;

public final class MeasurementRegistrar {

    /**
     * Holds the MeasurementClient given to the constructor, stored under the ZenService type.
     */
    public final ZenService delegate;

    public MeasurementRegistrar(MeasurementClient client) {
        this.delegate = client;
    }

    public FutureResult deleteRegistrations(BaseSimpleBinding deletionRequest) {
        KotlinSupport.checkParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    // Runs the task asynchronously on the default dispatcher and exposes it as a future.
    public FutureResult getMeasurementStatus() {
        return SupportUtils.toFuture(KotlinSupport.launchAsync(ScopeFactory.create(Dispatchers.getDefault()), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ServiceRefreshTaskKt.serviceRefreshTask(this, (kotlin.coroutines.Continuation) continuation)));
    }

    /**
     * checkParameter is applied only to attributionSource. The event is passed to the task without
     * a check.
     */
    public FutureResult registerSource(Uri attributionSource, InputEvent event) {
        KotlinSupport.checkParameter(attributionSource, "attributionSource");
        // A fresh scope is created on every call, so separate registrations do not share a scope.
        return SupportUtils.toFuture(KotlinSupport.launchAsync(ScopeFactory.create(Dispatchers.getDefault()), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> UriInputEventTaskKt.uriInputEventTask(this, attributionSource, event, (kotlin.coroutines.Continuation) continuation)));
    }

    public FutureResult registerTrigger(Uri trigger) {
        KotlinSupport.checkParameter(trigger, "trigger");
        // The trigger is checked before the task launches, so a failed check throws at once rather
        // than through the returned future.
        return SupportUtils.toFuture(KotlinSupport.launchAsync(ScopeFactory.create(Dispatchers.getDefault()), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> UriHandleTaskKt.uriHandleTask(this, trigger, (kotlin.coroutines.Continuation) continuation)));
    }

    public FutureResult registerWebSource(PopUpOptionsBuilder request) {
        KotlinSupport.checkParameter(request, "request");
        throw null;
    }

    public FutureResult registerWebTrigger(TriggerRequest request) {
        KotlinSupport.checkParameter(request, "request");
        throw null;
    }
}
