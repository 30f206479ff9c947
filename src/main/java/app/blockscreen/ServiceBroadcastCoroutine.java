/*
 * Clears two notifications by id and posts the local "appLockBroadcast" intent, taking its context
 * from the held BlockScreenOverlay's context field rather than from an activity. invoke builds a
 * fresh instance through create and runs invokeSuspend once with Unit. The body has no suspension
 * point, so it completes in that call.
 */
package app.blockscreen;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadatra.service.AppObserverService;
import com.quadatra.service.MyAccessibilityService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceBroadcastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NotificationManager $notificationManager;
    /**
     * Read only for its context field, which must be set by the time the body runs.
     */
    public final BlockScreenOverlay this$0;

    public ServiceBroadcastCoroutine(NotificationManager notificationManager, BlockScreenOverlay blockScreenOverlay, Continuation continuation) {
        super(2, continuation);
        this.$notificationManager = notificationManager;
        this.this$0 = blockScreenOverlay;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Every start gets its own instance with the same manager and overlay; the scope passed in
        // is ignored.
        return new ServiceBroadcastCoroutine(this.$notificationManager, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ServiceBroadcastCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result from the resume is rethrown before either notification is cancelled.
        ResultKt.throwOnFailure(obj);
        this.$notificationManager.cancel(101);
        String notificationChannelId = AppObserverService.NOTIFICATION_CHANNEL_ID;
        this.$notificationManager.cancel(1034);
        Context context = this.this$0.context;
        // An unset context raises Kotlin's uninitialized-property error only after both
        // notifications have already been cancelled, so those cancellations are not undone.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        String appLockBroadcast = MyAccessibilityService.APP_LOCK_BROADCAST;
        // Reaches only receivers registered with LocalBroadcastManager in this process. The
        // boolean from sendBroadcast, true when a receiver matched, is the coroutine's result.
        return localBroadcastManager.sendBroadcast(new Intent("appLockBroadcast"));
    }
}
