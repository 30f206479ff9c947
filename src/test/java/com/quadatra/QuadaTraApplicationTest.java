package com.quadatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import app.settings.AppHelper;

import com.elvedor.domain.model.ResetDailyCountTimeModel;
import com.quadatra.model.SpinnerTimeModel;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class QuadaTraApplicationTest {
    @Rule
    public final KoinReset koinReset = new KoinReset();

    private long firstOption(java.util.List options, int index) {
        return ((SpinnerTimeModel) options.get(index)).getTimeValue();
    }

    @Test
    public void firstStartWritesTheDefaultsAndStartsKoin() {
        QuadaTraApplication app = ApplicationProvider.getApplicationContext();
        PreferenceStore prefs = new PreferenceStore(app);

        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertTrue(prefs.getBoolean("DARK_MODE"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getBoolean("APP_UNLOCK_NOTIFICATION"));
        assertEquals("Top", prefs.getString("UNLOCK_BUTTON_LOC"));
        assertEquals("Per app", prefs.getString("COUNT_OPEN_TYPE"));
        assertEquals(firstOption(AppHelper.getMinuteAndHourDurationOptions(app), 0), prefs.getLong("LOCK_SETTING_TIME"));
        assertEquals(firstOption(AppHelper.getScreenTimeLimitOptions(app), 4), prefs.getLong("DISABLE_BLOCK_TIME"));
        assertEquals(firstOption(AppHelper.getBasicTimeOptions(app), 0), prefs.getLong("NOTIFICATION_TIME"));
        assertEquals(firstOption(AppHelper.getSecondsDurationOptions(app), 0), prefs.getLong("INCREASE_SEC_SCALING"));
        assertNotNull(prefs.getObject("RESET_APP_OPEN_TIMING", ResetDailyCountTimeModel.class));
        assertEquals("www.google.com", prefs.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL"));
        assertEquals("$5 Tip", prefs.getString("EMERGENCY_UNLOCK_PRICE"));
        assertEquals("kind_tip_consumable", prefs.getString("EMERGENCY_UNLOCK_PRODUCT_ID"));
    }

    @Test
    public void nextStartKeepsTheUsersChoices() {
        QuadaTraApplication app = ApplicationProvider.getApplicationContext();
        PreferenceStore prefs = new PreferenceStore(app);
        // no group saved yet, so FIRST_OPEN is still unset
        prefs.putBoolean("APP_UNLOCK_NOTIFICATION", false);
        prefs.putBoolean("DARK_MODE", false);
        prefs.putString("UNLOCK_BUTTON_LOC", "Bottom");
        prefs.putString("EMERGENCY_UNLOCK_PRICE", "$2 Tip");
        prefs.putString("EMERGENCY_UNLOCK_PRODUCT_ID", "generous_tip_consumable");
        prefs.putString("CUSTOM_BLOCK_SITE_REDIRECT_URL", "");

        koinReset.after();
        app.onCreate();

        assertFalse(prefs.getBoolean("APP_UNLOCK_NOTIFICATION"));
        assertFalse(prefs.getBoolean("DARK_MODE"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Bottom", prefs.getString("UNLOCK_BUTTON_LOC"));
        assertEquals("$2 Tip", prefs.getString("EMERGENCY_UNLOCK_PRICE"));
        assertEquals("generous_tip_consumable", prefs.getString("EMERGENCY_UNLOCK_PRODUCT_ID"));
        assertEquals("www.google.com", prefs.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL"));
    }

    @Test
    public void eventsCarryTheUserThatTheApplicationIdentified() {
        QuadaTraApplication app = ApplicationProvider.getApplicationContext();
        PermissionRequestActivity checklist = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        Map<String, Object> event = checklist.getPermissionViewModel().client.events.get(0);
        assertEquals("ON_PERMISSION_REQUEST", event.get("event"));
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), event.get("userId"));
        assertEquals("production", event.get("environment"));
    }

    @Test(expected = M1.g_2.class)
    public void koinStartsOncePerProcess() {
        QuadaTraApplication app = ApplicationProvider.getApplicationContext();
        app.onCreate();
    }
}
