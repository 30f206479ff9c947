/*
 * Chooses the first real screen after the splash and then closes the splash. The main screen opens
 * only when usage-stats access, overlay permission and the battery-optimization exemption are all
 * granted; otherwise it opens onboarding or the permission screen. On API 31 and above the choice
 * runs at once in onCreate. Below that it is posted to a main-looper handler with a two-second
 * delay, removed in onStop and posted again in onRestart, so navigation does not fire while the
 * activity is in the background.
 */
package com.quadatra.ui.activity.splash;

import app.util.DialogHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.ui.binding.EmptyBindingBase;

import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.onboarding.OnBoardingActivity;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import core.BaseActivity;
import storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity {

    public static final int NONE = 0;

    public PreferenceStore tinyDB;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One shared Runnable instance is needed so that removeCallbacks in onStop matches the exact
     * object that was posted.
     */
    private final Runnable navigateRunnable = this::navigateNext;

    /**
     * Set only on the delayed path below API 31, so onStop and onRestart leave the handler alone
     * on newer devices.
     */
    private boolean navigationPending;

    /**
     * Opens the main screen when all permissions are granted, otherwise the onboarding
     * or the permission screen, and closes the splash.
     */
    public final void navigateNext() {
        Intent intent;
        // All three checks must pass; if any one fails, the else branch picks between onboarding
        // and the permission screen.
        if (DialogHelper.hasUsageStatsPermission(this) &&
                Settings.canDrawOverlays(this) &&
                DialogHelper.isIgnoringBatteryOptimizations2(this)) {
            intent = new Intent(this, MainActivity.class);
        } else {
            PreferenceStore preferenceStore = tinyDB;
            // tinyDB is created in onCreate before navigateNext can run, so this throws only if
            // navigation is triggered before onCreate.
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            // Onboarding opens only when neither "skipOnBoardingScreen" nor "FIRST_OPEN" is
            // stored; if either key exists, the permission screen opens instead.
            if (!preferenceStore.contains("skipOnBoardingScreen")) {
                PreferenceStore store = tinyDB;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }
                if (!store.contains("FIRST_OPEN")) {
                    intent = new Intent(this, OnBoardingActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
            }
            intent = new Intent(this, PermissionRequestActivity.class);
        }
        startActivity(intent);
        finish();
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EmptyBindingBase binding = EmptyBindingBase.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setContentView(binding.getRoot());

        // Must be assigned before either navigation path below, because navigateNext reads it.
        tinyDB = new PreferenceStore(this);

        // Below API 31 the splash stays visible for two seconds before moving on
        if (Build.VERSION.SDK_INT >= 31) {
            navigateNext();
        } else {
            navigationPending = true;
            handler.postDelayed(
                    navigateRunnable, 2000L
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the pending callback keeps the splash from starting the next activity while it
        // is not visible.
        if (navigationPending) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (navigationPending) {
            // This restarts the full 2000 ms delay rather than the time left, so a splash that was
            // stopped waits two more seconds after it returns.
            handler.postDelayed(navigateRunnable, 2000L);
        }
    }
}
