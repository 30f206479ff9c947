package app.accessibility;

import com.quadatra.service.AppObserverService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Launches AppDetectionCoroutine for the service on the IO dispatcher.
 */
public final class ServiceStartAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppObserverService service;

    public ServiceStartAction(AppObserverService appObserverService, Continuation continuation) {
        super(2, continuation);
        this.service = appObserverService;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ServiceStartAction(this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ServiceStartAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        AppObserverService appObserverService = this.service;
        // This uses a new standalone IO scope, not the caller's, so detection is not cancelled
        // with the caller. This coroutine returns at once without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppDetectionCoroutine(appObserverService, appObserverService, null));
        return Unit.INSTANCE;
    }
}
