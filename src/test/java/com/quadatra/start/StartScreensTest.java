package com.quadatra.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.AbsSpinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadatra.KoinReset;
import com.quadatra.R;
import com.quadatra.service.AppObserverService;
import com.quadatra.service.MyAccessibilityService;
import com.quadatra.ui.SplashActivityTest;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.onboarding.OnBoardingActivity;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;
import com.quadatra.ui.fragment.home.GroupFragment;
import com.quadatra.ui.fragment.more.MoreFragment;
import com.quadatra.ui.fragment.progress.ProgressFragment;
import com.quadatra.ui.fragment.settings.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;

import storage.PreferenceStore;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

/** The start after the splash: onboarding, the permission checklist and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Rule
    public final KoinReset koinReset = new KoinReset();

    private static <T extends Activity> T launch(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void onboardingPagesThenSkipIsRememberedAndOpensTheChecklist() {
        OnBoardingActivity onboarding = launch(OnBoardingActivity.class);
        ViewPager2 pager = onboarding.binding.pager;
        assertEquals(3, pager.getAdapter().getItemCount());
        onboarding.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(onboarding.binding.progress1.getMax(), onboarding.binding.progress1.getProgress());
        onboarding.binding.button.performClick();
        onboarding.binding.button.performClick();
        assertEquals(PermissionRequestActivity.class.getName(), next(onboarding));
        assertTrue(onboarding.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(onboarding).getBoolean("skipOnBoardingScreen", false));
    }

    @Test
    public void aRowOpensItsSystemScreenAndTheWatcherBringsTheChecklistBack() {
        // As on a new device: the usage-access app-op is at its default and its permission not granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        shadowOf(app).denyPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        PermissionRequestActivity checklist = launch(PermissionRequestActivity.class);
        assertEquals("4 permissions required", checklist.binding.titleText.getText().toString());
        checklist.binding.buttonTwo.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next(checklist));
        checklist.binding.buttonThree.performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, next(checklist));
        SplashActivityTest.grantAllPermissions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent back = shadowOf(checklist).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("USAGE_ACCESS_PERMISSION_GIVEN", false));
    }

    @Test
    public void aClosedChecklistStopsWatchingForAccessibility() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.Theme_QuadaTra);
        ActivityController<PermissionRequestActivity> controller = Robolectric.buildActivity(PermissionRequestActivity.class, new Intent(app, PermissionRequestActivity.class)).setup();
        PermissionRequestActivity checklist = controller.get();
        checklist.binding.buttonOne.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next(checklist));
        // closed before the user switches accessibility on: its poller must not bring it back
        controller.pause().stop().destroy();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, app.getPackageName() + "/" + MyAccessibilityService.class.getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(next(checklist));
    }

    @Test
    public void skippingAccessibilityWithTheRestGrantedOpensTheMainScreen() {
        SplashActivityTest.grantAllPermissions();
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.Theme_QuadaTra);
        ActivityController<PermissionRequestActivity> controller = Robolectric.buildActivity(PermissionRequestActivity.class, new Intent(app, PermissionRequestActivity.class)).setup();
        PermissionRequestActivity checklist = controller.get();
        assertEquals("1 permissions required", checklist.binding.titleText.getText().toString());
        // a granted permission's row is hidden with its button; so is the skipped one's
        assertFalse(checklist.binding.buttonTwo.isShown());
        // Skip shows once the user is back from the accessibility settings without turning it on
        assertFalse(checklist.binding.buttonFive.isShown());
        checklist.binding.buttonOne.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next(checklist));
        controller.pause().resume();
        assertTrue(checklist.binding.buttonFive.isShown());
        checklist.binding.buttonFive.performClick();
        assertFalse(checklist.binding.buttonFive.isShown());
        assertEquals(MainActivity.class.getName(), next(checklist));
        assertTrue(checklist.isFinishing());
    }

    @Test
    public void theMainScreenStartsTheObserverAndOpensEachTab() {
        SplashActivityTest.grantAllPermissions();
        MainActivity main = launch(MainActivity.class);
        assertEquals(AppObserverService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        BottomNavigationView nav = main.findViewById(R.id.activityMainBottomNavigationView);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        int[] tabs = {R.id.navigation_progress, R.id.navigation_settings, R.id.navigation_more, R.id.navigation_group};
        Class<?>[] screens = {ProgressFragment.class, SettingsFragment.class, MoreFragment.class, GroupFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screens[i], shown.getClass());
            assertNotNull(shown.getView());
            assertTrue(shown.getView().isShown());
        }
        assertFalse(main.isFinishing());
    }

    /** The titles of the alert dialogs shown so far (the tabs' bottom sheets left out). */
    private static java.util.List<String> popUps() {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog) titles.add(((TextView) dialog.findViewById(R.id.dialog_title_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theTimedPopUpsWaitForTheirDaysAfterTheFirstStartAndStopOnceClosed() {
        SplashActivityTest.grantAllPermissions();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's AlertController inflates a dialog's own view with the Application: give it the app's theme.
        app.setTheme(R.style.Theme_QuadaTra);
        launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, popUps().size());
        long weekAgo = System.currentTimeMillis() - 7 * 24 * 3600_000L;
        new PreferenceStore(app).putLong(weekAgo, "REVIEW_POPUP_DELAY");
        new PreferenceStore(app).putLong(weekAgo, "FEEDBACK_POPUP_DELAY");
        launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(java.util.Arrays.asList(app.getString(R.string.improvement_title), app.getString(2131952130)), popUps());
        // the improvement pop-up dismissed, the feedback one answered: neither comes back
        android.app.Dialog[] alerts = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog).toArray(android.app.Dialog[]::new);
        alerts[0].findViewById(R.id.cancel_btn).performClick();
        alerts[1].findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, popUps().size());
    }

    @Test
    public void theMainScreenSendsTheUserToTheChecklistWhileAPermissionIsMissing() {
        MainActivity main = launch(MainActivity.class);
        assertEquals(PermissionRequestActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }
}
