/*
 * Clears two notifications by id, then posts an in-process broadcast with the action
 * "appLockBroadcast", using the breathing activity as the context for LocalBroadcastManager. The
 * coroutine launcher calls invoke, which builds a fresh copy through create and runs invokeSuspend
 * once. The body has no suspension point, so it finishes within that single call.
 */
package app.blockscreen;

import android.app.NotificationManager;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadatra.service.AppObserverService;
import com.quadatra.service.MyAccessibilityService;
import com.quadatra.ui.activity.overlay.BreathingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BreathingBroadcastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The activity serves only as the Context handed to LocalBroadcastManager.getInstance.
     */
    public final BreathingActivity $activity;
    public final NotificationManager $notificationManager;

    public BreathingBroadcastCoroutine(NotificationManager notificationManager, BreathingActivity breathingActivity, Continuation continuation) {
        super(2, continuation);
        this.$notificationManager = notificationManager;
        this.$activity = breathingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same manager and activity; the scope
        // argument is not used.
        return new BreathingBroadcastCoroutine(this.$notificationManager, this.$activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BreathingBroadcastCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here before any notification
        // is touched.
        ResultKt.throwOnFailure(obj);
        this.$notificationManager.cancel(101);
        String notificationChannelId = AppObserverService.NOTIFICATION_CHANNEL_ID;
        this.$notificationManager.cancel(1034);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.$activity);
        String appLockBroadcast = MyAccessibilityService.APP_LOCK_BROADCAST;
        // Only receivers registered with LocalBroadcastManager in this process get the intent. The
        // boolean from sendBroadcast, true when at least one receiver matched, becomes the
        // coroutine's result.
        return localBroadcastManager.sendBroadcast(new Intent("appLockBroadcast"));
    }
}
