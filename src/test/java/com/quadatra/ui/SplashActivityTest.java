package com.quadatra.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.quadatra.KoinReset;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.onboarding.OnBoardingActivity;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;
import com.quadatra.ui.activity.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final KoinReset koinReset = new KoinReset();

    private String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /** Grants usage access, the overlay and the battery exemption, as the user does in the system screens. */
    public static void grantAllPermissions() {
        Application app = ApplicationProvider.getApplicationContext();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void firstOpenGoesToOnboarding() {
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
    }

    @Test
    public void skippedOnboardingGoesToThePermissionChecklist() {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("skipOnBoardingScreen", true).commit();
        assertEquals(PermissionRequestActivity.class.getName(), nextScreen());
    }

    @Test
    public void allPermissionsGoToTheMainScreen() {
        grantAllPermissions();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
