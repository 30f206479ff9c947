/*
 * Turns callback-based calls on the Android MeasurementManager into suspending functions. Each
 * call wraps the caller's continuation in a cancellable continuation and adapts it to an
 * OutcomeReceiver with androidx asOutcomeReceiver. It then passes that receiver, together with a
 * StatusCallback, to the manager. The manager's result or error later resumes the caller, and
 * getResult yields either the finished value or the suspension marker.
 */
package app.measurement;

import ads.ZenService;

import kotlin.Unit;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import runtime.RuntimeSupport;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;

import concurrent.StatusCallback;

import androidx.core.os.OutcomeReceiverKt;

public final class MeasurementClient extends ZenService {
    public final MeasurementManager measurementManager;

    /**
     * The system service is checked for null before the cast, so a device without a
     * MeasurementManager is caught here rather than on the first call.
     */
    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        RuntimeSupport.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        // initCancellability lets a cancelled caller stop waiting; the receiver resumes this
        // continuation with the status or with the exception the manager reports.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1);
        cancellable.initCancellability();
        // The StatusCallback is passed where MeasurementManager expects the Executor that runs the
        // receiver.
        StatusCallback callback = new StatusCallback(5);
        android.os.OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        this.measurementManager.getMeasurementApiStatus(callback, receiver);
        // Returns either the Integer status or COROUTINE_SUSPENDED, unchanged.
        return cancellable.getResult();
    }

    @Override
    public Object registerSource(Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1);
        cancellable.initCancellability();
        StatusCallback callback = new StatusCallback(2);
        android.os.OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        this.measurementManager.registerSource(uri, event, callback, receiver);
        Object result = cancellable.getResult();
        // The receiver's value is dropped and a finished call becomes Unit, but the suspension
        // marker must go back unchanged so the caller suspends.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1);
        cancellable.initCancellability();
        StatusCallback callback = new StatusCallback(6);
        android.os.OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        this.measurementManager.registerTrigger(uri, callback, receiver);
        Object result = cancellable.getResult();
        // Same mapping as registerSource: the suspension marker passes through, and anything else
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object insertWebSource(WebSourceRequest source, Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1).initCancellability();
        NavOptionsBlock.checkWebSource();
        throw null;
    }

    public Object insertAppSource(AppSourceRequest appSource, Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1).initCancellability();
        NavOptionsBlock.checkAppSource();
        throw null;
    }

    public Object insertTrigger(TriggerRequest trigger, Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(RuntimeSupport.intercepted(continuation), 1).initCancellability();
        NavOptionsBlock.checkTrigger();
        throw null;
    }
}
