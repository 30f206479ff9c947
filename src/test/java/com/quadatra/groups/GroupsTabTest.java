package com.quadatra.groups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;

import androidx.databinding.DataBindingUtil;

import app.home.group.AppDetailsAdapter;
import app.ui.binding.CheckableRowBinding;
import app.ui.binding.SearchContentBinding;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvedor.data.source.local.db.QuadaTraDatabase;
import com.quadatra.KoinReset;
import com.quadatra.R;
import com.quadatra.ui.SplashActivityTest;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.fragment.home.GroupFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GroupsTabTest.AndroidSpinner.class)
public class GroupsTabTest {
    /**
     * Robolectric's spinner shadow calls onItemSelected at once on every setSelection, even of the
     * item already selected; Android reports only a change, on the next layout. The sheet's mode
     * spinner selects itself from its own listener, so it needs Android's behaviour.
     */
    @Implements(AbsSpinner.class)
    public static class AndroidSpinner extends org.robolectric.shadows.ShadowAbsSpinner {
        @RealObject AbsSpinner real;

        @Implementation
        protected void setSelection(int position) {
            reflector(Direct.class, real).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct void setSelection(int position);
        }
    }

    @Rule public final KoinReset koinReset = new KoinReset();

    /** Faults on the app's background threads; Mixpanel's crash handler would otherwise end the JVM. */
    static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    static {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { e.printStackTrace(); crashes.add(e); });
    }

    private final Application app = ApplicationProvider.getApplicationContext();

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean() && crashes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        if (!crashes.isEmpty()) throw new AssertionError(crashes.get(0));
        assertTrue("timed out", done.getAsBoolean());
    }

    void install(String pkg, String label) {
        ShadowPackageManager spm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        spm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        spm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(main, filter);
    }

    /** Opens MainActivity, whose first tab is the groups list; setup done, so the list loads. */
    GroupFragment openTab() {
        SplashActivityTest.grantAllPermissions();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SHOWN_SUCCESS_SETUP", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        GroupFragment f = (GroupFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> f.scheduleHelper != null);
        return f;
    }

    List<String> rows(String sql) {
        Cursor c = QuadaTraDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql);
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) out.add(c.getString(0));
        c.close();
        return out;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void createGroupThroughTheSheet() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        f.requireBinding().primaryButton.performClick();
        waitFor(() -> f.binding != null && f.getSitesBottomSheet() != null && f.getSitesBottomSheet().isShowing());
        SearchContentBinding picker = picker(f);
        waitFor(() -> picker.getResultsList().getAdapter() instanceof AppDetailsAdapter);
        RecyclerView apps = picker.getResultsList();
        layout(apps);
        ((CheckableRowBinding) DataBindingUtil.bind(apps.getChildAt(0))).checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 App", f.binding.getLabel3().getText().toString());
        f.binding.getGroupNameText().setText("Focus");
        f.binding.getSaveButton().performClick();
        waitFor(() -> !rows("SELECT groupName FROM GroupTable").isEmpty());
        assertEquals(List.of("Focus"), rows("SELECT groupName FROM GroupTable"));
        waitFor(() -> rows("SELECT count(*) FROM SubGroupTable").equals(List.of("1")));
    }

    static SearchContentBinding picker(GroupFragment f) {
        ViewGroup sheet = f.getSitesBottomSheet().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        return DataBindingUtil.bind(sheet.getChildAt(0));
    }
}
