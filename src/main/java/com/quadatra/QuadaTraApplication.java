/*
 * Sets up the process when the application is created. It starts the dependency-injection
 * container once, seeds preference defaults and applies the night mode. It then configures a
 * lazily built analytics client and a feedback controller. PreferenceStore holds every persisted
 * value read or written here. The steps run in a fixed order inside one try block, and any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package com.quadatra;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import kotlin.LazyThreadSafetyMode;

import H4.q_2;
import H4.v_2;

import K5.a_2;

import M1.g_2;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.elvedor.domain.model.ResetDailyCountTimeModel;
import com.quadatra.model.SpinnerTimeModel;

import di.KoinStartLambda;

import androidx.appcompat.app.AppCompatDelegate;

import e3.N_2;
import kotlin.jvm.internal.Intrinsics;
import e3.P_2;

import feedback.l_2;
import feedback.ActivityTracker;
import feedback.TriggerMethod;
import feedback.z_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import r1.f_2;

import app.settings.AppHelper;

import startup.AnalyticsLambda;

import storage.PreferenceStore;

import app.data.presets.ListConstants;

public final class QuadaTraApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        try {
            super.onCreate();
            PreferenceStore prefs = new PreferenceStore(this);
            // The lambda, built with 7 and this, is invoked on the new application inside the lock
            // below to configure it.
            KoinStartLambda koinSetup = new KoinStartLambda(7, this);
            // Koin may only be started once per process
            synchronized (a_2.a) {
                I5.a_2 koinApplication = new I5.a_2();
                if (a_2.b != null) {
                    throw new g_2("A Koin Application has already been started", 2);
                }
                // a_2.b is set before koinSetup runs, so if setup throws it stays set and any
                // later start attempt throws g_2.
                a_2.b = koinApplication.a;
                koinSetup.invoke(koinApplication);
                koinApplication.a.e();
            }
            // SYNCHRONIZED mode runs AnalyticsLambda at most once across threads; both getValue
            // calls below return the same instance.
            Lazy initAnalytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsLambda(this, 0));
            // The DEFAULT_DARK_MODE marker makes the dark default apply once. After that each start
            // applies the user's choice: night when on, day when off.
            if (!prefs.getBoolean("DEFAULT_DARK_MODE")) {
                prefs.putBoolean("DEFAULT_DARK_MODE", true);
                prefs.putBoolean("DARK_MODE", true);
            }
            // In AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(prefs.getBoolean("DARK_MODE") ? 2 : 1);
            // Uses the same once-only marker pattern: the notification is switched on the first
            // time, and the marker stops later starts from switching it back on after the user
            // turns it off.
            if (!prefs.getBoolean("APP_UNLOCK_NOTIFICATION_ON_DEFAULT")) {
                prefs.putBoolean("APP_UNLOCK_NOTIFICATION", true);
                prefs.putBoolean("APP_UNLOCK_NOTIFICATION_ON_DEFAULT", true);
            }
            // These defaults are written once, on the first start (their first key marks it). After
            // that the user's choices are left alone.
            if (!prefs.contains("UNLOCK_BUTTON_LOC")) {
                prefs.putString("UNLOCK_BUTTON_LOC", "Top");
                prefs.putString("COUNT_OPEN_TYPE", "Per app");
                List presets = ListConstants.items;
                // Each default takes a fixed index from an option list built with this context.
                // Three lists use index 0 and the screen-time list uses index 4, so that list
                // needs at least five entries or get throws IndexOutOfBoundsException. putLong
                // takes the value first, then the key.
                prefs.putLong(((SpinnerTimeModel) AppHelper.getMinuteAndHourDurationOptions(this).get(0)).getTimeValue(), "LOCK_SETTING_TIME");
                prefs.putLong(((SpinnerTimeModel) AppHelper.getScreenTimeLimitOptions(this).get(4)).getTimeValue(), "DISABLE_BLOCK_TIME");
                prefs.putLong(((SpinnerTimeModel) AppHelper.getBasicTimeOptions(this).get(0)).getTimeValue(), "NOTIFICATION_TIME");
                prefs.putLong(((SpinnerTimeModel) AppHelper.getSecondsDurationOptions(this).get(0)).getTimeValue(), "INCREASE_SEC_SCALING");
            }
            // Unlike the block above, this check stands alone, so the reset time is written
            // whenever getObject returns null, not only on first start.
            if (prefs.getObject("RESET_APP_OPEN_TIMING", ResetDailyCountTimeModel.class) == null) {
                List presets2 = ListConstants.items;
                prefs.putObject(AppHelper.getResetHourOptions(this).get(0), "RESET_APP_OPEN_TIMING");
            }
            String redirectUrl = prefs.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL");
            // Null and empty count alike as unset, so a cleared value gets the default back on the
            // next start.
            if (redirectUrl == null || redirectUrl.length() == 0) {
                prefs.putString("CUSTOM_BLOCK_SITE_REDIRECT_URL", "www.google.com");
            }
            String price = prefs.getString("EMERGENCY_UNLOCK_PRICE");
            // Only the price is tested, but both keys are written, so a stored product id is
            // overwritten whenever the price is empty.
            if (price == null || price.length() == 0) {
                prefs.putString("EMERGENCY_UNLOCK_PRICE", "$5 Tip");
                prefs.putString("EMERGENCY_UNLOCK_PRODUCT_ID", "kind_tip_consumable");
            }
            f_2 analytics = (f_2) initAnalytics.getValue();
            // One entry, environment=production, becomes a global property: each map entry is
            // copied into a G4.f_2 pair and appended to the client's queue e.
            Map environment = N_2.c0(new G4.f_2("environment", "production"));
            analytics.getClass();
            ConcurrentLinkedQueue globalProperties = analytics.e;
            ArrayList properties = new ArrayList<>(environment.size());
            for (Map.Entry entry : (Set<Map.Entry>) environment.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                properties.add(new G4.f_2(key, value));
            }
            globalProperties.addAll(properties);
            f_2 logger = (f_2) initAnalytics.getValue();
            // ANDROID_ID becomes the identity d, and checkNotNullExpressionValue throws if the
            // platform returns null.
            String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            Intrinsics.checkNotNullExpressionValue(androidId, "getString(contentResolve\u2026ttings.Secure.ANDROID_ID)");
            logger.getClass();
            logger.d = androidId;
            logger.a();
            // The current traits from logger.e are copied and merged with q_2.d; putAll lets q_2.d
            // win on any shared key.
            Map traits = v_2.O0(logger.e);
            q_2 emptyTraits = q_2.d;
            AbstractMap linkedHashMap = new LinkedHashMap<>(traits);
            linkedHashMap.putAll(emptyTraits);
            LinkedHashMap allTraits = v_2.R0(linkedHashMap);
            // Each of the four named traits is kept only when it is a String; a missing key or
            // another type gives null.
            Object obj = allTraits.get("firstName");
            String firstName = obj instanceof String ? (String) obj : null;
            Object obj2 = allTraits.get("lastName");
            String lastName = obj2 instanceof String ? (String) obj2 : null;
            Object obj3 = allTraits.get("email");
            String email = obj3 instanceof String ? (String) obj3 : null;
            Object obj4 = allTraits.get("avatar");
            String avatar = obj4 instanceof String ? (String) obj4 : null;
            // exclusiveKeys holds every trait except those four, so each value is passed once. For
            // example, traits {email, plan} give email as its own argument and plan inside the
            // map.
            LinkedHashMap exclusiveKeys = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) allTraits.entrySet()) {
                String key = (String) entry.getKey();
                if (!SetsKt.setOf(new String[]{"firstName", "lastName", "email", "avatar"}).contains(key)) {
                    exclusiveKeys.put(entry.getKey(), entry.getValue());
                }
            }
            logger.b(new r1.c_2(androidId, firstName, lastName, email, avatar, exclusiveKeys));
            // A new f1.q_2 is stored in P_2.e before P_2.p() is called to obtain the controller.
            P_2.e = new f1.q_2(this, new l_2(this), new f1.d_2());
            TriggerMethod triggerMethod = TriggerMethod.SCREEN_RECORDING;
            f1.q_2 controller = P_2.p();
            // A different trigger method tears down any existing overlay: both flags go false, c
            // is cleared and the reference is dropped, so a fresh overlay is built below. An
            // unchanged method keeps the overlay and only updates it.
            if (controller.c != triggerMethod) {
                z_2 overlay = controller.e;
                if (overlay != null) {
                    overlay.a(false);
                    overlay.b(false);
                    overlay.c = false;
                    controller.e = null;
                }
            }
            controller.c = triggerMethod;
            ActivityTracker tracker = controller.g;
            // An overlay is created or updated only while tracker.resumed is true, and it's built with
            // tracker.currentActivity as its activity.
            if (tracker.resumed) {
                if (controller.e == null) {
                    Activity activity = tracker.currentActivity;
                    controller.e = new z_2(activity, controller);
                }
                // c(triggerMethod) runs on both a newly built and a reused overlay.
                controller.e.c(triggerMethod);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw happens here and nothing is ever returned; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
