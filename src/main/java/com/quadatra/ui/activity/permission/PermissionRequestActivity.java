/*
 * Shows a permission checklist for usage access (layoutFour), display over other apps
 * (layoutThree), the accessibility service (layoutOne) and ignoring battery optimizations
 * (layoutTwo), and moves on to MainActivity once none is missing. onCreate inflates the layout and
 * records an entry event through both mixPanelApi and the view model. It then attaches a listener
 * to each of the five buttons, and for each GIVEN extra in the launching intent it records a
 * success event and posts a HideViewRunnable 300 ms later. onResume recounts the missing
 * permissions on every return to the screen, shows the row for each missing one, hides rows
 * already satisfied and clears the return-pending flags it consumes. When the count is zero,
 * completePermissionRequest logs a finish event, starts MainActivity and finishes this activity;
 * onDestroy drops work still queued on the three main-looper handlers.
 */
package com.quadatra.ui.activity.permission;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import L3.o_2;

import permissions.DelayedPermissionTask;
import app.permission.listeners.HideViewRunnable;
import app.permission.listeners.PermissionClickListener;

import app.ui.binding.ButtonsScrollBinding;

import factory.NavOptionsBlock;

import app.util.DialogHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.internal.measurement.L0_2;
import com.quadatra.R;
import com.quadatra.ui.activity.main.MainActivity;

import core.BaseActivity;
import storage.PreferenceStore;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

import analytics.AnalyticsLogger;

/**
 * All three handlers run on the main looper. The key strings for the extras are also written out
 * literally in onResume, so renaming a key means changing both places.
 */
public final class PermissionRequestActivity extends BaseActivity {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String usageAccessKey = "USAGE_ACCESS_PERMISSION_GIVEN";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String overlayKey = "DISPLAY_OVERLAY_PERMISSION_GIVEN";
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final String accessibilityKey = "ACCESSIBILITY_PERMISSION_GIVEN";
    /**
     * Created once, lazily and under a lock. getPermissionViewModel casts it to AnalyticsLogger
     * for every use.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new NavOptionsBlock(this, 9)
    );

    public ButtonsScrollBinding binding;
    /**
     * Created in onCreate. onResume reads SKIPPED_ACCESSIBILITY_PERMISSION from it, so onCreate
     * has to run first.
     */
    public PreferenceStore tinyDB;
    public o_2 mixPanelApi;

    /**
     * When a return-pending flag is true in onResume, its row is not hidden on that pass and the
     * flag is then cleared. batteryReturnPending instead posts the delayed task and logs the
     * success event.
     */
    public boolean batteryReturnPending;
    public boolean accessibilityReturnPending;
    public boolean usageReturnPending;
    public boolean overlayReturnPending;
    /**
     * Reset to zero at the start of every onResume and incremented once for each missing
     * permission, so it ranges from 0 to 4.
     */
    public int missingPermissionCount;

    public final AnalyticsLogger getPermissionViewModel() {
        return (AnalyticsLogger) viewModelDelegate.getValue();
    }
    /**
     * The instances differ only by their code. onDestroy removes each from its handler.
     */
    public final DelayedPermissionTask mainHandlerTask = new DelayedPermissionTask(this, 2);
    public final DelayedPermissionTask handlerTask = new DelayedPermissionTask(this, 1);
    public final DelayedPermissionTask delayedTask = new DelayedPermissionTask(this, 0);

    public static final int DEFAULT_VALUE = 0;
    public static int classInitTrigger;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with a null parent. The binding has to be set before any listener is
        // attached or onResume runs.
        ButtonsScrollBinding passSelectionDialog = (ButtonsScrollBinding) androidx.databinding.e_2.K(getLayoutInflater(), 2131492898, null);
        binding = passSelectionDialog;
        setContentView(passSelectionDialog.getRoot());
        tinyDB = new PreferenceStore((Context) this);
        o_2 analyticsTracker = o_2.e(this, false);
        Intrinsics.checkNotNullExpressionValue(analyticsTracker, "getInstance(this, BuildC\u2026ig.MIXPANEL_TOKEN, false)");
        mixPanelApi = analyticsTracker;

        JSONObject jsonObject = L0_2.n("Description", "User on Permission Request Screen");
        o_2 analyticsTracker2 = mixPanelApi;
        if (analyticsTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
            analyticsTracker2 = null;
        }
        analyticsTracker2.i(jsonObject, "ON_PERMISSION_REQUEST");
        o_2 analyticsTracker3 = mixPanelApi;
        if (analyticsTracker3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
            analyticsTracker3 = null;
        }
        analyticsTracker3.c();
        // The same event name and description go to the view model, which is flushed right away,
        // in addition to the mixPanelApi calls above.
        getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User on Permission Request Screen")), "ON_PERMISSION_REQUEST");
        getPermissionViewModel().flush();

        ButtonsScrollBinding buttonsScrollBinding = binding;
        if (buttonsScrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding = null;
        }
        // Each of the five buttons gets its own PermissionClickListener, built with a distinct
        // code from 0 to 4.
        buttonsScrollBinding.buttonTwo.setOnClickListener(new PermissionClickListener(this, DEFAULT_VALUE));


        ButtonsScrollBinding buttonsScrollBinding2 = binding;
        if (buttonsScrollBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding2 = null;
        }
        buttonsScrollBinding2.buttonFour.setOnClickListener(new PermissionClickListener(this, 1));
        ButtonsScrollBinding buttonsScrollBinding3 = binding;
        if (buttonsScrollBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding3 = null;
        }
        buttonsScrollBinding3.buttonOne.setOnClickListener(new PermissionClickListener(this, 2));

        ButtonsScrollBinding buttonsScrollBinding4 = binding;
        if (buttonsScrollBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding4 = null;
        }
        buttonsScrollBinding4.buttonThree.setOnClickListener(new PermissionClickListener(this, 3));

        ButtonsScrollBinding buttonsScrollBinding5 = binding;
        if (buttonsScrollBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding5 = null;
        }
        buttonsScrollBinding5.buttonFive.setOnClickListener(new PermissionClickListener(this, 4));
        // The three GIVEN flags are checked independently. An intent carrying several of them logs
        // one success event and posts one delayed task per flag, each 300 ms out on delayHandler.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getBoolean(usageAccessKey)) {
                JSONObject jSONObject = L0_2.n("Description", "User given the APP USAGE PERMISSION");
                o_2 analyticsTracker4 = mixPanelApi;
                if (analyticsTracker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker4 = null;
                }
                analyticsTracker4.i(jSONObject, "APP_USAGE_PERMISSION_SUCCESS");
                o_2 analyticsTracker5 = mixPanelApi;
                if (analyticsTracker5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker5 = null;
                }
                analyticsTracker5.c();
                getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User given the APP USAGE PERMISSION")), "APP_USAGE_PERMISSION_SUCCESS");
                getPermissionViewModel().flush();

                // Posting to delayHandler means onDestroy's removeCallbacksAndMessages(null) drops
                // this task if the activity is destroyed within the 300 ms.
                delayHandler.postDelayed(new HideViewRunnable(this, 1), 300);
            }
            if (extras.getBoolean(overlayKey)) {
                JSONObject jSONObject2 = L0_2.n("Description", "User given the SCREEN OVERLAY PERMISSION");
                o_2 analyticsTracker6 = mixPanelApi;
                if (analyticsTracker6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker6 = null;
                }
                analyticsTracker6.i(jSONObject2, "SCREEN_OVERLAY_PERMISSION_SUCCESS");
                o_2 analyticsTracker7 = mixPanelApi;
                if (analyticsTracker7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker7 = null;
                }
                analyticsTracker7.c();
                getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User given the SCREEN OVERLAY PERMISSION")), "SCREEN_OVERLAY_PERMISSION_SUCCESS");
                getPermissionViewModel().flush();

                delayHandler.postDelayed(new HideViewRunnable(this, 2), 300);
            }
            if (extras.getBoolean(accessibilityKey)) {
                JSONObject jSONObject3 = L0_2.n("Description", "User given the ACCESSIBILITY PERMISSION");
                o_2 analyticsTracker8 = mixPanelApi;
                if (analyticsTracker8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker8 = null;
                }
                analyticsTracker8.i(jSONObject3, "ACCESSIBILITY_PERMISSION_SUCCESS");
                o_2 analyticsTracker9 = mixPanelApi;
                if (analyticsTracker9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                    analyticsTracker9 = null;
                }
                analyticsTracker9.c();
                getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User given the ACCESSIBILITY PERMISSION")), "ACCESSIBILITY_PERMISSION_SUCCESS");
                getPermissionViewModel().flush();

                delayHandler.postDelayed(new HideViewRunnable(this, 3), 300);
            }
        }
    }

    /**
     * Called from onResume when no permission is missing. It logs through both channels, then
     * launches MainActivity and finishes this screen, so Back does not return here.
     */
    public final void completePermissionRequest() {
        JSONObject jSONObject = L0_2.n("Description", "User has given all the permission and navigated from permission screen!");
        o_2 analyticsTracker = mixPanelApi;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
            analyticsTracker = null;
        }
        analyticsTracker.i(jSONObject, "FINISHED_PERMISSION_REQUEST");
        o_2 analyticsTracker2 = mixPanelApi;
        if (analyticsTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
            analyticsTracker2 = null;
        }
        analyticsTracker2.c();
        getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User has given all the permission and navigated from permission screen!")), "FINISHED_PERMISSION_REQUEST");
        getPermissionViewModel().flush();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        missingPermissionCount = 0;

        // A missing usage-stats grant always shows layoutFour. When the grant is present, the row
        // is hidden only if the intent lacked the GIVEN extra and no return is pending. Otherwise
        // the row is left for the delayed task and the pending flag is cleared.
        if (!DialogHelper.hasUsageStatsPermission(this)) {
            missingPermissionCount++;
            ButtonsScrollBinding buttonsScrollBinding = binding;
            if (buttonsScrollBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonsScrollBinding = null;
            }
            buttonsScrollBinding.layoutFour.setVisibility(0);
        } else {
            Bundle extras = getIntent().getExtras();
            if ((extras == null || !extras.getBoolean("USAGE_ACCESS_PERMISSION_GIVEN")) && !usageReturnPending) {
                ButtonsScrollBinding buttonsScrollBinding2 = binding;
                if (buttonsScrollBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    buttonsScrollBinding2 = null;
                }
                buttonsScrollBinding2.layoutFour.setVisibility(8);
            } else {
                usageReturnPending = false;
            }
        }

        // Same pattern for the overlay permission and layoutThree, keyed by the
        // DISPLAY_OVERLAY_PERMISSION_GIVEN extra and overlayReturnPending.
        if (!Settings.canDrawOverlays(this)) {
            missingPermissionCount++;
            ButtonsScrollBinding buttonsScrollBinding3 = binding;
            if (buttonsScrollBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonsScrollBinding3 = null;
            }
            buttonsScrollBinding3.layoutThree.setVisibility(0);
        } else {
            Bundle extras2 = getIntent().getExtras();
            if ((extras2 == null || !extras2.getBoolean("DISPLAY_OVERLAY_PERMISSION_GIVEN")) && !overlayReturnPending) {
                ButtonsScrollBinding buttonsScrollBinding4 = binding;
                if (buttonsScrollBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    buttonsScrollBinding4 = null;
                }
                buttonsScrollBinding4.layoutThree.setVisibility(8);
            } else {
                overlayReturnPending = false;
            }
        }

        // accessibility still counts as missing unless it is enabled or was skipped
        boolean accessibilityMissing = false;
        // A disabled service counts as missing only if the user has not skipped it. In that case
        // layoutOne is shown, buttonFive is also shown if a return is pending, and the flag stays
        // set.
        if (!DialogHelper.isAccessibilityServiceEnabled(this)) {
            PreferenceStore preferenceStore = tinyDB;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                preferenceStore = null;
            }
            if (!preferenceStore.getBoolean("SKIPPED_ACCESSIBILITY_PERMISSION")) {
                missingPermissionCount++;
                ButtonsScrollBinding buttonsScrollBinding5 = binding;
                if (buttonsScrollBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    buttonsScrollBinding5 = null;
                }
                buttonsScrollBinding5.layoutOne.setVisibility(0);
                if (accessibilityReturnPending) {
                    ButtonsScrollBinding buttonsScrollBinding6 = binding;
                    if (buttonsScrollBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        buttonsScrollBinding6 = null;
                    }
                    buttonsScrollBinding6.buttonFive.setVisibility(0);
                }
                accessibilityMissing = true;
            }
        }
        // Reached when the service is enabled or was skipped. As with the other rows, a pending
        // flag or the GIVEN extra keeps layoutOne visible for this pass, and the flag is then
        // cleared.
        if (!accessibilityMissing) {
            Bundle extras3 = getIntent().getExtras();
            if ((extras3 == null || !extras3.getBoolean("ACCESSIBILITY_PERMISSION_GIVEN")) && !accessibilityReturnPending) {
                ButtonsScrollBinding buttonsScrollBinding7 = binding;
                if (buttonsScrollBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    buttonsScrollBinding7 = null;
                }
                buttonsScrollBinding7.layoutOne.setVisibility(8);
            } else {
                accessibilityReturnPending = false;
            }
        }

        // Battery has no intent extra. A pending return with the exemption granted posts the
        // delayed task and logs success once, then clears the flag so the next resume hides
        // layoutTwo directly.
        if (!DialogHelper.isIgnoringBatteryOptimizations2(this)) {
            missingPermissionCount++;
            ButtonsScrollBinding buttonsScrollBinding8 = binding;
            if (buttonsScrollBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonsScrollBinding8 = null;
            }
            buttonsScrollBinding8.layoutTwo.setVisibility(0);
        } else if (batteryReturnPending) {
            delayHandler.postDelayed(new HideViewRunnable(this, DEFAULT_VALUE), 300);
            batteryReturnPending = false;

            JSONObject jSONObject = L0_2.n("Description", "User given the Ignore Battery Optimization Permission");
            o_2 analyticsTracker = mixPanelApi;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                analyticsTracker = null;
            }
            analyticsTracker.i(jSONObject, "BATTERY_OPTIMIZATION_PERMISSION_SUCCESS");
            o_2 analyticsTracker2 = mixPanelApi;
            if (analyticsTracker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mixPanelApi");
                analyticsTracker2 = null;
            }
            analyticsTracker2.c();
            getPermissionViewModel().track(MapsKt.mapOf(new Pair("Description", "User given the Ignore Battery Optimization Permission")), "BATTERY_OPTIMIZATION_PERMISSION_SUCCESS");
            getPermissionViewModel().flush();
        } else {
            ButtonsScrollBinding buttonsScrollBinding9 = binding;
            if (buttonsScrollBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonsScrollBinding9 = null;
            }
            buttonsScrollBinding9.layoutTwo.setVisibility(8);
        }

        // For example, usage granted, overlay denied, accessibility skipped and battery denied
        // give a count of 2, so the screen stays. All four satisfied give 0 and the screen hands
        // over to MainActivity.
        if (missingPermissionCount == 0) {
            completePermissionRequest();
        }

        // The title is still updated after completePermissionRequest has run, because finish does
        // not stop the rest of this method.
        ButtonsScrollBinding buttonsScrollBinding11 = binding;
        if (buttonsScrollBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsScrollBinding11 = null;
        }

        // The count is passed as text into the n_permissions_required string resource.
        String string = getResources().getString(
            R.string.n_permissions_required,
            String.valueOf(missingPermissionCount)
        );
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026.toString()\n            )");
        String format = String.format(
            string,
            Arrays.copyOf(new Object[]{Locale.getDefault()}, 1)
        );

        buttonsScrollBinding11.titleText.setText(format);
    }

    /**
     * removeCallbacksAndMessages(null) empties delayHandler of every posted runnable, including
     * the HideViewRunnable tasks. The other two handlers each lose only their named task.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mainHandler.removeCallbacks(this.mainHandlerTask);
        this.handler.removeCallbacks(this.handlerTask);
        this.delayHandler.removeCallbacksAndMessages(null);
    }

}
