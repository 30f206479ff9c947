/*
 * Runs a three-page onboarding flow. onCreate inflates the layout and binds its views by hand into
 * an OnBoardingBinding. It then registers a listener on the lazily built BillingHelper view model,
 * sends a start event to two analytics sinks, attaches OnBoardingPagerAdapter to the pager and
 * draws step 0. updateProgress drives the three progress bars: it fills the bars before the step,
 * clears the rest, logs a per-page event and animates the current bar; only one ObjectAnimator is
 * kept, so each call ends the previous one first. skipOnboarding stores a skip flag in default
 * shared preferences and hands over to PermissionRequestActivity, while onDestroy dismisses any
 * open bottom sheet and removes the listener added in onCreate.
 */
package com.quadatra.ui.activity.onboarding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsTracker;

import di.InitializerLambda;

import kotlinx.coroutines.Dispatchers;
import async.CoroutineScopes;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.installed.InstalledAppsLoader;

import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadatra.R;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import core.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

import intro.OnBoardingInitTask;
import meltelin.TipPurchaseListener;

import app.billing.BillingHelper;

import holders.OnBoardingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

import pager.OnBoardingPagerAdapter;

import settings.SettingsHelperInitializer;

public final class OnBoardingActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    public BottomSheetDialog dialog;
    /**
     * Built on the first getViewModel() call and cast to BillingHelper there; SYNCHRONIZED makes
     * the initializer run once even if several threads reach it together.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 3));
    /**
     * Assigned in onCreate before updateProgress(0) runs; every read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public AnalyticsTracker mixPanelApi;
    /**
     * NONE mode takes no lock, so the first access must not race between threads.
     */
    public final Lazy settingsHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsHelperInitializer(this, null, 1));
    /**
     * Backs getAnalytics(), the second sink that receives the same event name and description as
     * each tracker event in this class.
     */
    public final Lazy eventLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 4));
    public OnBoardingPagerAdapter pagerAdapter;
    /**
     * Holds only the animation most recently started by startProgressAnimation, so updateProgress
     * can end it before it moves to another bar.
     */
    public ObjectAnimator progressAnimator;
    public InstalledAppsLoader analytics;
    /**
     * Set once in onCreate after every required view is found; each later read checks it and
     * throws UninitializedPropertyAccessException if it is still null.
     */
    public OnBoardingBinding binding;
    /**
     * Kept as a single final instance because removeListener in onDestroy must receive the same
     * object that addListener got in onCreate.
     */
    public final TipPurchaseListener pageChangeListener = new TipPurchaseListener(0, this);

    public final BillingHelper getViewModel() {
        return (BillingHelper) viewModel.getValue();
    }

    public final AnalyticsLogger getAnalytics() {
        return (AnalyticsLogger) eventLogger.getValue();
    }

    /**
     * Writes skipOnBoardingScreen = true with apply(), which commits in the background. It then
     * opens the permission screen and finishes this activity, so Back does not return to
     * onboarding.
     */
    public final void skipOnboarding() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("skipOnBoardingScreen", true).apply();
        startActivity(new Intent(this, PermissionRequestActivity.class));
        finish();
    }

    /**
     * Redraws the bars for page step. Bar n (1 to 3) is full when step > n - 1 and empty
     * otherwise, then the bar for this step is animated. For example, step 1 sets progress1 to its
     * max and progress2 and progress3 to 0, then animates progress2. A step outside 0 to 2 only
     * sets the bars: step 3 fills all three, and a negative step clears them, with no event and no
     * animation.
     */
    public final void updateProgress(int step) {
        // end() jumps the old animation to its final value and stops it, so it cannot keep writing
        // into a bar after the resets below.
        ObjectAnimator objectAnimator = progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.end();
        }

        OnBoardingBinding onBoardingBinding = binding;
        if (onBoardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) onBoardingBinding.progress1;
        // Pages already passed show their maximum; this page and later ones are reset to 0 before
        // one of them is animated.
        int i = step > 0 ? linearProgressIndicator.getMax() : 0;
        linearProgressIndicator.setProgress(i);

        OnBoardingBinding onBoardingBinding2 = binding;
        if (onBoardingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) onBoardingBinding2.progress2;
        int i2 = step > 1 ? linearProgressIndicator2.getMax() : 0;
        linearProgressIndicator2.setProgress(i2);

        OnBoardingBinding onBoardingBinding3 = binding;
        if (onBoardingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearProgressIndicator linearProgressIndicator3 = (LinearProgressIndicator) onBoardingBinding3.progress3;
        int i3 = step > 2 ? linearProgressIndicator3.getMax() : 0;
        linearProgressIndicator3.setProgress(i3);

        LinearProgressIndicator linearProgressIndicator4;
        String expression;
        if (step == 0) {
            OnBoardingBinding onBoardingBinding4 = binding;
            if (onBoardingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The page's events are sent only while its bar reads 0. Each goes to the tracker and
            // to getAnalytics() under the same name and description, and each sink is flushed
            // straight after.
            if (((LinearProgressIndicator) onBoardingBinding4.progress1).getProgress() == 0) {
                JSONObject jSONObject = L0_2.n("Description", "User on Reduce Compulsive app pick up screen");
                AnalyticsTracker analyticsTracker = mixPanelApi;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker.track(jSONObject, "ON_BOARDING_INTRO_1");
                AnalyticsTracker analyticsTracker2 = mixPanelApi;
                if (analyticsTracker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker2.flush();
                getAnalytics().logEvent(MapsKt.mapOf(new Pair("Description", "User on Reduce Compulsive app pick up screen")), "ON_BOARDING_INTRO_1");
                getAnalytics().flush();
            }

            OnBoardingBinding onBoardingBinding5 = binding;
            if (onBoardingBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            linearProgressIndicator4 = (LinearProgressIndicator) onBoardingBinding5.progress1;
            // This text only labels the chosen bar in the null check at the end of the method.
            expression = "binding.ivProgress1";
        } else if (step == 1) {
            OnBoardingBinding onBoardingBinding6 = binding;
            if (onBoardingBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((LinearProgressIndicator) onBoardingBinding6.progress2).getProgress() == 0) {
                JSONObject jSONObject2 = L0_2.n("Description", "User on Interrupt Excessive Scrolling");
                AnalyticsTracker analyticsTracker3 = mixPanelApi;
                if (analyticsTracker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker3.track(jSONObject2, "ON_BOARDING_INTRO_2");
                AnalyticsTracker analyticsTracker4 = mixPanelApi;
                if (analyticsTracker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker4.flush();
                getAnalytics().logEvent(MapsKt.mapOf(new Pair("Description", "User on Interrupt Excessive Scrolling")), "ON_BOARDING_INTRO_2");
                getAnalytics().flush();
            }

            OnBoardingBinding onBoardingBinding7 = binding;
            if (onBoardingBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            linearProgressIndicator4 = (LinearProgressIndicator) onBoardingBinding7.progress2;
            expression = "binding.ivProgress2";
        } else {
            // Any other step ends here, with the bars already set above and nothing animated.
            if (step != 2) {
                return;
            }
            OnBoardingBinding onBoardingBinding8 = binding;
            if (onBoardingBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((LinearProgressIndicator) onBoardingBinding8.progress3).getProgress() == 0) {
                JSONObject jSONObject3 = L0_2.n("Description", "User on Reduce Overall Screen time");
                AnalyticsTracker analyticsTracker5 = mixPanelApi;
                if (analyticsTracker5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker5.track(jSONObject3, "ON_BOARDING_INTRO_3");
                AnalyticsTracker analyticsTracker6 = mixPanelApi;
                if (analyticsTracker6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    throw null;
                }
                analyticsTracker6.flush();
                getAnalytics().logEvent(MapsKt.mapOf(new Pair("Description", "User on Reduce Overall Screen time")), "ON_BOARDING_INTRO_3");
                getAnalytics().flush();
            }

            OnBoardingBinding onBoardingBinding9 = binding;
            if (onBoardingBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            linearProgressIndicator4 = (LinearProgressIndicator) onBoardingBinding9.progress3;
            expression = "binding.ivProgress3";
        }
        // Throws, naming the expression, if the chosen bar is null; otherwise that bar is animated
        // from 0.
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator4, expression);
        startProgressAnimation(linearProgressIndicator4);
    }

    /**
     * Stores a new ObjectAnimator in progressAnimator, replacing the previous reference. It drives
     * the view's progress property from 0 to 100000 over 6700 ms, independent of the bar's
     * getMax().
     */
    public final void startProgressAnimation(LinearProgressIndicator view) {
        progressAnimator = ObjectAnimator.ofInt(view, "progress", 0, 100000);
        ObjectAnimator objectAnimator = progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.setDuration(6700L);
        }
        ObjectAnimator objectAnimator2 = progressAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.start();
        }
    }

    /**
     * Builds the binding by hand, looking up each required child in turn. i tracks the id being
     * looked up, so the exception at the end names the first view that is missing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.on_boarding_layout, null, false);
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button);
        if (materialButton != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
            if (viewPager2 != null) {
                i = R.id.progress1;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress1);
                if (linearProgressIndicator != null) {
                    i = R.id.progress2;
                    LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress2);
                    if (linearProgressIndicator2 != null) {
                        i = R.id.progress3;
                        LinearProgressIndicator linearProgressIndicator3 = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress3);
                        if (linearProgressIndicator3 != null) {
                            i = R.id.layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                            if (linearLayout != null) {
                                // The inflated root is itself the ConstraintLayout; it becomes
                                // both binding.root and the content view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                OnBoardingBinding onBoardingBinding = new OnBoardingBinding();
                                onBoardingBinding.root = constraintLayout;
                                onBoardingBinding.button = materialButton;
                                onBoardingBinding.pager = viewPager2;
                                onBoardingBinding.progress1 = linearProgressIndicator;
                                onBoardingBinding.progress2 = linearProgressIndicator2;
                                onBoardingBinding.progress3 = linearProgressIndicator3;
                                onBoardingBinding.layout = linearLayout;
                                // binding must be assigned before updateProgress(0) below, which
                                // reads it through the null checks.
                                this.binding = onBoardingBinding;
                                setContentView(constraintLayout);
                                // Paired with removeListener in onDestroy, which uses the same
                                // pageChangeListener instance.
                                getViewModel().addListener(this.pageChangeListener);
                                // mixPanelApi must hold a tracker before the start event below and
                                // before updateProgress(0), which sends the step-0 event through
                                // it.
                                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(this, false);
                                Intrinsics.checkNotNullExpressionValue(analyticsTracker, "getInstance(this, BuildC\u2026ig.MIXPANEL_TOKEN, false)");
                                this.mixPanelApi = analyticsTracker;
                                JSONObject jSONObject = L0_2.n("Description", "First Screen is onboarding");
                                AnalyticsTracker analyticsTracker2 = this.mixPanelApi;
                                if (analyticsTracker2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                                    throw null;
                                }
                                // The start event goes to both sinks, and each one is flushed
                                // right after its send.
                                analyticsTracker2.track(jSONObject, "ON_BOARDING_SCREEN_STARTED");
                                AnalyticsTracker analyticsTracker3 = this.mixPanelApi;
                                if (analyticsTracker3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                                    throw null;
                                }
                                analyticsTracker3.flush();
                                getAnalytics().logEvent(MapsKt.mapOf(new Pair("Description", "First Screen is onboarding")), "ON_BOARDING_SCREEN_STARTED");
                                getAnalytics().flush();
                                OnBoardingPagerAdapter onBoardingPagerAdapter = new OnBoardingPagerAdapter(this);
                                this.pagerAdapter = onBoardingPagerAdapter;
                                ((ViewPager2) this.binding.pager).setAdapter(onBoardingPagerAdapter);
                                // Selects the first page without a smooth scroll, once the adapter
                                // is in place.
                                ViewPager2 currentPager = (ViewPager2) this.binding.pager;
                                // Moving to the first page is not allowed while a fake drag is in progress
                                if (currentPager.isFakeDragging()) {
                                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                                }
                                currentPager.setCurrentItem(0, false);
                                ViewPager2 viewPager22 = (ViewPager2) this.binding.pager;
                                // Registers a page-change callback; it and the button's click
                                // listener are both built around this activity.
                                androidx.viewpager2.adapter.c_2 callback = new androidx.viewpager2.adapter.c_2(2, this);
                                viewPager22.registerOnPageChangeCallback(callback);
                                ((MaterialButton) this.binding.button).setOnClickListener(new com.google.android.material.datepicker.m_2(4, this));
                                // Draws step 0 directly: it clears all three bars, sends the first
                                // intro event and animates the first bar.
                                updateProgress(0);
                                // The field named analytics receives an InstalledAppsLoader
                                // created for this activity.
                                this.analytics = new InstalledAppsLoader(this);
                                // Launches OnBoardingInitTask on the default dispatcher within
                                // CoroutineScopes.main; onCreate returns without waiting for it.
                                BuildersKt.launch(CoroutineScopes.main, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new OnBoardingInitTask(this, null));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and i then holds that view's id. For
        // example, if the button was found but the pager was not, the message names R.id.pager.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dialog is not set in this class, so it is dismissed only when present.
        BottomSheetDialog appBottomSheetDialog = this.dialog;
        if (appBottomSheetDialog != null) {
            appBottomSheetDialog.dismiss();
        }
        // Removes the listener instance that onCreate added.
        getViewModel().removeListener(this.pageChangeListener);
    }
}
