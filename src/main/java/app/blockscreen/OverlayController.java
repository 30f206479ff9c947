/*
 * Holds the state of an overlay shown through WindowManager: its context, view binding, countdown
 * timer and the views added to the window. hideOverlay tears it down by stopping the timer,
 * opening the home screen and removing every tracked view. ButtonCountdownTimer reads this
 * controller's context, binding and timer fields, so they must be set before that timer runs.
 */
package app.blockscreen;

import L3.o_2;
import app.ui.binding.VideoControlsBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.accessibility.DependencyResolver;

import analytics.AnalyticsLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class OverlayController implements KoinComponent {
    public Context context;
    public VideoControlsBinding binding;
    /**
     * Read by ButtonCountdownTimer to finish early; cancelled in hideOverlay.
     */
    public ButtonCountdownTimer timer;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Views added to the window manager; hideOverlay removes each one and then clears the list.
     */
    public final ArrayList overlayViews = new ArrayList();
    public boolean overlayAdded;
    public o_2 mixpanelAPI;
    /**
     * Built once, on first use, under a lock, so concurrent first reads get the same logger.
     */
    public final Lazy<AnalyticsLogger> analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 6));

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // Uses Koin's global context; calling this before Koin has started throws
        // IllegalStateException.
        Koin instance = GlobalContext.INSTANCE.getOrNull();
        if (instance == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return instance;
    }

    public final void hideOverlay() {
        ButtonCountdownTimer buttonCountdownTimer = this.timer;
        if (buttonCountdownTimer != null) {
            buttonCountdownTimer.cancel();
        }
        // The home screen is opened before the overlay views are removed.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(268435456);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        context.startActivity(intent);
        // Cleared before removal, and it stays cleared even if removal throws.
        this.overlayAdded = false;
        // If a removal throws, the exception is printed, the loop stops and the list is not
        // cleared, so the views not yet removed stay in it. With a null windowManager nothing is
        // removed, but the list is still emptied.
        try {
            Iterator it = this.overlayViews.iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                WindowManager windowManager = this.windowManager;
                if (windowManager != null) {
                    windowManager.removeViewImmediate(view);
                }
            }
            this.overlayViews.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final VideoControlsBinding getBinding() {
        VideoControlsBinding videoControlsBinding = this.binding;
        if (videoControlsBinding != null) {
            return videoControlsBinding;
        }
        // Reached only when binding was never set, raising Kotlin's uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
