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
import android.provider.Settings;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.TextView;

import app.data.presets.ListConstants;
import app.installed.InstalledAppsLoader;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.FaqDialogBinding;
import com.quadatra.ui.customviews.OtpTextView;
import billingclient.LocalPlayStore;
import com.elvedor.domain.model.AppDetails;
import com.elvedor.domain.model.StreakCountModel;
import com.quadatra.service.MyAccessibilityService;

import androidx.databinding.DataBindingUtil;

import app.home.group.AppDetailsAdapter;
import app.ui.binding.ButtonBindingBase;
import app.ui.binding.CheckableRowBinding;
import app.ui.binding.ScheduleItemBinding;
import app.ui.binding.SearchContentBinding;
import app.ui.binding.TextCheckRowBinding;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvedor.data.source.local.db.QuadaTraDatabase;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.quadatra.KoinReset;
import com.quadatra.R;
import com.quadatra.ui.SplashActivityTest;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.fragment.home.GroupFragment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class GroupsTabTest {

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

    @org.junit.Before
    public void noCrashesYet() {
        crashes.clear();
        InstalledAppsLoader.Companion.setAppCache(new ArrayList<>());
    }

    private final TimeZone zoneBefore = TimeZone.getDefault();

    @org.junit.After
    public void restoreTimeZone() {
        TimeZone.setDefault(zoneBefore);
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

    GroupFragment openTab() {
        return openTab(true);
    }

    /** Opens MainActivity, whose first tab is the groups list; once setup is done, the list loads. */
    GroupFragment openTab(boolean setupDone) {
        SplashActivityTest.grantAllPermissions();
        // the main screen's feedback prompts were seen (they are not this tab's)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SHOWN_SUCCESS_SETUP", setupDone)
                .putBoolean("IMPROVEMENT_POPUP_SHOWED", true).putBoolean("FEEDBACK_POPUP_SHOWED", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        GroupFragment f = (GroupFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (setupDone) waitFor(() -> f.scheduleHelper != null);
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

    /** Opens the create sheet from the list's add button and waits for its app picker. */
    SearchContentBinding openCreateSheet(GroupFragment f) {
        f.requireBinding().primaryButton.performClick();
        waitFor(() -> f.binding != null && f.getSitesBottomSheet() != null && f.getSitesBottomSheet().isShowing());
        SearchContentBinding picker = picker(f);
        waitFor(() -> picker.getResultsList().getAdapter() instanceof AppDetailsAdapter);
        layout(picker.getResultsList());
        return picker;
    }

    /** Ticks the app row at position, confirms the picker, names the group and saves it. */
    void createGroup(GroupFragment f, String name, int position) {
        SearchContentBinding picker = openCreateSheet(f);
        CheckableRowBinding row = DataBindingUtil.bind(picker.getResultsList().getChildAt(position));
        row.checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.getGroupNameText().setText(name);
        int before = rows("SELECT id FROM GroupTable").size();
        // a new group's sheet shows Save (cancelButton) and hides Delete (saveButton)
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(f.binding.getCancelButton().getVisibility(), f.binding.getSaveButton().getVisibility()));
        f.binding.getCancelButton().performClick();
        waitFor(() -> rows("SELECT id FROM GroupTable").size() == before + 1 && !f.getGroupSettingsDialog().isShowing());
    }

    /** The list row at position, laid out and bound. */
    DetailRowBinding row(GroupFragment f, int position, String name) {
        RecyclerView list = f.requireBinding().recyclerList;
        waitFor(() -> {
            layout(list);
            if (list.getChildCount() <= position) return false;
            DetailRowBinding r = DataBindingUtil.bind(list.getChildAt(position));
            return name.equals(r.thirdLabel.getText().toString());
        });
        return DataBindingUtil.bind(list.getChildAt(position));
    }

    @Test
    public void createGroupThroughTheSheet() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        createGroup(f, "Focus", 0);
        assertEquals(List.of("Focus"), rows("SELECT groupName FROM GroupTable"));
        assertEquals(List.of("com.example.chat"), rows("SELECT id FROM SubGroupTable"));
        // the default schedule (every day, 9:00-17:00) and exercise window go with it
        assertEquals(List.of("9-17"), rows("SELECT startHour || '-' || endHour FROM GroupSchedule"));
        assertEquals(1, rows("SELECT id FROM GroupExerciseSchedule").size());
    }

    @Test
    public void firstRunOffersTheGoalSheetsAndExploreNowSavesTheGroup() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab(false);
        // the first run opens the new group's app picker by itself
        waitFor(() -> f.getSitesBottomSheet() != null && f.getSitesBottomSheet().isShowing());
        SearchContentBinding picker = picker(f);
        waitFor(() -> picker.getResultsList().getAdapter() instanceof AppDetailsAdapter);
        layout(picker.getResultsList());
        ((CheckableRowBinding) DataBindingUtil.bind(picker.getResultsList().getChildAt(0))).checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // then the daily-opens goal sheet and, once one is picked, the streak-goal sheet, five options each
        RecyclerView opens = f.getExerciseDialog().findViewById(R.id.goal_sheet_recycler_view);
        layout(opens);
        assertEquals(5, opens.getChildCount());
        ((ButtonBindingBase) DataBindingUtil.bind(opens.getChildAt(0))).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView streak = f.timeDialog.findViewById(R.id.streak_sheet_recycler_view);
        layout(streak);
        assertEquals(5, streak.getChildCount());
        // the sheet's save reads "Explore now" and stores the first group
        assertEquals(app.getString(R.string.explore_now), f.binding.getCancelButton().getText().toString());
        f.binding.getGroupNameText().setText("Focus");
        f.binding.getCancelButton().performClick();
        waitFor(() -> !f.getGroupSettingsDialog().isShowing());
        assertEquals(List.of("Focus"), rows("SELECT groupName FROM GroupTable"));
    }

    @Test
    public void listRowShowsNameCountAndTodayAndATapOpensIt() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        createGroup(f, "Focus", 0);
        DetailRowBinding r = row(f, 0, "Focus");
        assertEquals("1 App", r.fifthLabel.getText().toString());
        // the default schedule runs every day: each chip is on, today's marked
        Integer[] week = {r.firstCount, r.fifthCount, r.secondCount, r.thirdCount, r.fourthCount, r.primaryCount, r.bonusCount};
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int day = 0; day < 7; day++) assertEquals(day == today ? 2 : 1, (int) week[day]);
        f.requireBinding().recyclerList.getChildAt(0).performClick();
        waitFor(() -> f.getGroupSettingsDialog().isShowing() && "Focus".equals(f.binding.getGroupNameText().getText().toString()));
        assertEquals("1 App", f.binding.getSelectedAppsText().getText().toString());
    }

    @Test
    public void editDisableAndDeleteAGroup() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        createGroup(f, "Focus", 0);
        row(f, 0, "Focus").getRoot().performClick();
        waitFor(() -> f.getGroupSettingsDialog().isShowing() && "Focus".equals(f.binding.getGroupNameText().getText().toString()));
        f.binding.getGroupNameText().setText("Deep work");
        f.binding.getGroupEnableSwitch().setChecked(false);
        f.binding.getCancelButton().performClick();
        waitFor(() -> rows("SELECT groupName || ':' || isGroupEnable FROM GroupTable").equals(List.of("Deep work:0")));
        assertEquals(List.of("com.example.chat"), rows("SELECT id FROM SubGroupTable"));
        DetailRowBinding r = row(f, 0, "Deep work");
        assertEquals(View.VISIBLE, r.secondLabel.getVisibility());
        assertEquals(app.getString(2131952085), r.secondLabel.getText().toString());

        r.getRoot().performClick();
        waitFor(() -> f.getGroupSettingsDialog().isShowing() && "Deep work".equals(f.binding.getGroupNameText().getText().toString()));
        // a saved group's sheet shows Delete (saveButton) beside Save
        assertEquals(List.of(View.VISIBLE, View.VISIBLE), List.of(f.binding.getCancelButton().getVisibility(), f.binding.getSaveButton().getVisibility()));
        f.binding.getSaveButton().performClick();
        waitFor(() -> rows("SELECT id FROM GroupTable").isEmpty() && !f.getGroupSettingsDialog().isShowing());
        assertEquals(List.of(), rows("SELECT id FROM GroupSchedule"));
        // the list drops its row at once
        waitFor(() -> f.requireBinding().recyclerList.getAdapter().getItemCount() == 0);
    }

    static ScheduleItemBinding scheduleRow(RecyclerView list, int position) {
        return DataBindingUtil.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void removingAScheduleRowLeavesTheRowsAfterItInPlace() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        ((CheckableRowBinding) DataBindingUtil.bind(picker.getResultsList().getChildAt(0))).checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.getGroupNameText().setText("Focus");
        // two more rows (each 9:00-17:00, every day); the third is set off on Sundays
        f.binding.getBurstAutoRow().performClick();
        f.binding.getBurstAutoRow().performClick();
        RecyclerView schedules = f.binding.getScheduleRecycler();
        layout(schedules);
        scheduleRow(schedules, 2).sundayView.performClick();
        // remove the middle row; the last, now second, gets its end time set to 20:00
        scheduleRow(schedules, 1).icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        layout(schedules);
        scheduleRow(schedules, 1).endTimeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialTimePicker time = (MaterialTimePicker) f.getChildFragmentManager().findFragmentByTag("timePicker");
        time.setHour(20);
        time.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        layout(schedules);
        // redrawn, it still shows its own days
        ScheduleItemBinding last = scheduleRow(schedules, 1);
        assertEquals(List.of(false, true), List.of(last.sundayView.isSelected(), last.mondayView.isSelected()));
        f.binding.getCancelButton().performClick();
        waitFor(() -> rows("SELECT id FROM GroupTable").size() == 1 && !f.getGroupSettingsDialog().isShowing());
        assertEquals(List.of("[1,2,3,4,5,6,7] 9-17", "[2,3,4,5,6,7] 9-20"), rows("SELECT days || ' ' || startHour || '-' || endHour FROM GroupSchedule ORDER BY id"));
    }

    @Test
    public void aNamelessGroupIsRefusedAndClosingTheSheetSavesIt() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        ((CheckableRowBinding) DataBindingUtil.bind(picker.getResultsList().getChildAt(0))).checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.getCancelButton().performClick();
        waitFor(() -> "Please enter a group name.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.getGroupSettingsDialog().isShowing());
        assertEquals(List.of(), rows("SELECT id FROM GroupTable"));
        // Back closes the sheet, and the dismiss listener saves it
        f.binding.getGroupNameText().setText("Focus");
        f.getGroupSettingsDialog().cancel();
        row(f, 0, "Focus");
        assertEquals(List.of("com.example.chat"), rows("SELECT id FROM SubGroupTable"));
    }

    @Test
    public void pickWebsitesAndAddOne() {
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        // the predefined adult-sites entry's info icon opens its info line
        layout(picker.getSuggestionsList());
        TextCheckRowBinding adult = DataBindingUtil.bind(picker.getSuggestionsList().getChildAt(0));
        adult.iconView.performClick();
        assertEquals(app.getString(2131952027), adult.valueText.getText().toString());
        assertEquals(View.VISIBLE, adult.valueText.getVisibility());
        picker.getEtSitesSearch().setText("news.example.org");
        picker.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("WEBSITE_LIST", "").contains("news.example.org"));
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 Site", f.binding.getLabel3().getText().toString());
        f.binding.getGroupNameText().setText("News");
        f.binding.getCancelButton().performClick();
        waitFor(() -> !f.getGroupSettingsDialog().isShowing());
        assertEquals(List.of("news.example.org:1"), rows("SELECT id || ':' || isWebsite FROM SubGroupTable"));
    }

    @Test
    public void searchAndSelectAllFilterTheApps() {
        install("com.example.chat", "Chat");
        install("com.example.maps", "Maps");
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        AppDetailsAdapter apps = (AppDetailsAdapter) picker.getResultsList().getAdapter();
        assertEquals(2, apps.getItemCount());
        picker.searchView.setQuery("map", false);
        assertEquals(1, apps.getItemCount());
        assertEquals("Maps", ((AppDetails) apps.apps.get(0)).getAppName());
        picker.searchView.setQuery("", false);
        assertEquals(2, apps.getItemCount());
        picker.getCbSelectAllAps().performClick();
        for (Object app : apps.allItems) assertTrue(((AppDetails) app).isChecked());
        picker.getCbSelectAllAps().performClick();
        for (Object app : apps.allItems) assertFalse(((AppDetails) app).isChecked());
    }

    @Test
    public void overlappingGroupsAreWarnedOf() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        createGroup(f, "Work", 0);
        createGroup(f, "Evening", 0);
        waitFor(() -> f.requireBinding().contentLayout.getChildCount() > 0);
        String warning = ((TextView) f.requireBinding().contentLayout.getChildAt(0)).getText().toString();
        assertTrue(warning, warning.contains(" overlaps with ") && warning.contains("Monday"));
    }

    @Test
    public void tipBadgeFollowsThePurchase() {
        GroupFragment f = openTab();
        assertEquals(View.VISIBLE, f.requireBinding().iconView.getVisibility());
        LocalPlayStore.completePurchase(app.getPackageName(), "kind_tip");
        shadowOf(Looper.getMainLooper()).idle();
        GroupFragment again = openTab();
        assertEquals(View.GONE, again.requireBinding().iconView.getVisibility());
    }

    @Test
    public void passcodeGateRefusesAWrongCodeAndOpensOnTheRightOne() {
        // a blocking pause is running and a parental passcode is set: the tab opens behind the code panel
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PARENTAL_PASSCODE", "1234")
                .putBoolean("PARENTAL_PASSCODE_SET", true).putBoolean("DISABLE_PAUSED", true)
                .putLong("DISABLE_PAUSED_START_TIME", System.currentTimeMillis()).putLong("DISABLE_BLOCK_TIME", 3_600_000L).commit();
        GroupFragment f = openTab();
        View panel = f.requireBinding().getOtpLayout().getRoot();
        OtpTextView otp = f.requireBinding().getOtpLayout().otpView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        otp.hiddenInput.setText("9999");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("", otp.getOtp());
        otp.hiddenInput.setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(((MainActivity) f.requireActivity()).isSettingEnabled);
    }

    @Test
    public void faqSheetShowsItsAnswersAndVideoAndCloses() {
        GroupFragment f = openTab();
        f.requireBinding().secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = f.getConfirmDialog();
        assertTrue(sheet.isShowing());
        ViewGroup root = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        FaqDialogBinding faq = DataBindingUtil.bind(root.getChildAt(0));
        assertEquals(View.VISIBLE, faq.getVideoView().getVisibility());
        int before = faq.answerView2.getVisibility();
        faq.secondToggle.performClick();
        assertNotEquals(before, faq.answerView2.getVisibility());
        faq.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void shortVideoEntryShowsItsInfoAndNeedsTheAccessibilityService() {
        install("com.google.android.youtube", "YouTube");
        app.setTheme(R.style.Theme_QuadaTra); // Robolectric inflates an AlertDialog's layout with the Application
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        AppDetailsAdapter apps = (AppDetailsAdapter) picker.getResultsList().getAdapter();
        int pos = 0;
        while (!"youtube_shorts".equals(((AppDetails) apps.apps.get(pos)).getPackageName())) pos++;
        CheckableRowBinding row = DataBindingUtil.bind(picker.getResultsList().getChildAt(pos));
        // its info line opens from the info icon
        assertEquals(View.GONE, row.subtitleText.getVisibility());
        row.rightIcon.performClick();
        assertEquals(View.VISIBLE, row.subtitleText.getVisibility());
        assertEquals(app.getString(2131952035), row.subtitleText.getText().toString());
        // service off: the tick is undone and the prompt's OK opens the accessibility settings
        row.checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((AppDetails) apps.apps.get(pos)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(f.requireActivity()).getNextStartedActivity().getAction());
        // service on: the tick holds, and confirming shows the disclaimer, whose "don't show again" is kept
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName());
        // now the Websites tab opens, and the Apps tab leads back
        picker.valueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(picker.rootLayout.getVisibility(), picker.rootLayoutNoResult.getVisibility()));
        picker.getIconView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(picker.rootLayout.getVisibility(), picker.rootLayoutNoResult.getVisibility()));
        layout(picker.getResultsList());
        ((CheckableRowBinding) DataBindingUtil.bind(picker.getResultsList().getChildAt(pos))).checkBox.performClick();
        assertTrue(((AppDetails) apps.apps.get(pos)).isChecked());
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the disclaimer (the group's setup sheet opens after it)
        android.app.Dialog disclaimer = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(2131296439) != null).reduce((a, b) -> b).get();
        ((android.widget.CheckBox) disclaimer.findViewById(2131296439)).setChecked(true);
        disclaimer.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("REELS_DISCLAIMER", false));
    }

    @Test
    public void aPassedStreakGoalMovesToTheNextPreset() {
        // in a zone whose last clock change before today was forward (one of these two is), so
        // that a record from the day before it spans a 23-hour day
        ZoneId zone = Stream.of("America/New_York", "Australia/Sydney").map(ZoneId::of).filter(z ->
                z.getRules().previousTransition(LocalDate.now(z).atStartOfDay(z).toInstant()).isGap()).findFirst().get();
        TimeZone.setDefault(TimeZone.getTimeZone(zone)); // restored after each test
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        SearchContentBinding picker = openCreateSheet(f);
        ((CheckableRowBinding) DataBindingUtil.bind(picker.getResultsList().getChildAt(0))).checkBox.performClick();
        picker.getActionIcon1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.getGroupNameText().setText("Focus");
        f.binding.getStreakGoalSpinner().setSelection(2); // 7 days
        f.binding.getCancelButton().performClick();
        waitFor(() -> rows("SELECT streakGoal FROM GroupTable").equals(List.of("7")));
        row(f, 0, "Focus");
        // the last streak record is ten days old: the streak is 10 > 7, so the goal becomes 14 days
        long tenDaysAgo = java.time.LocalDate.now().minusDays(10).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        f.getViewModel().saveStreak(rows("SELECT id FROM GroupTable").get(0), new StreakCountModel(tenDaysAgo, 0, 0));
        f.scheduleHelper.notifyDataSetChanged();
        waitFor(() -> rows("SELECT streakGoal FROM GroupTable").equals(List.of("14")));
        assertEquals("10 days streak", row(f, 0, "Focus").fourthLabel.getText().toString());
        // a record from the midnight before that clock change, N midnights ago, adds N days
        LocalDate day = zone.getRules().previousTransition(LocalDate.now().atStartOfDay(zone).toInstant()).getDateTimeBefore().toLocalDate().minusDays(1);
        f.getViewModel().saveStreak(rows("SELECT id FROM GroupTable").get(0), new StreakCountModel(day.atStartOfDay(zone).toInstant().toEpochMilli(), 100, 100));
        f.scheduleHelper.notifyDataSetChanged();
        waitFor(() -> !"10 days streak".equals(row(f, 0, "Focus").fourthLabel.getText().toString()));
        assertEquals((100 + ChronoUnit.DAYS.between(day, LocalDate.now())) + " days streak", row(f, 0, "Focus").fourthLabel.getText().toString());
    }

    @Test
    public void editingAGroupWithoutExerciseWindowLeavesTheDefaultAlone() {
        install("com.example.chat", "Chat");
        GroupFragment f = openTab();
        createGroup(f, "Focus", 0);
        // a group saved without its exercise window (the sheet falls back to the default one)
        QuadaTraDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM GroupExerciseSchedule");
        row(f, 0, "Focus").getRoot().performClick();
        waitFor(() -> f.getGroupSettingsDialog().isShowing() && "Focus".equals(f.binding.getGroupNameText().getText().toString()));
        f.binding.getExerciseScheduleLayout().sundayView.performClick();
        f.binding.getCancelButton().performClick();
        waitFor(() -> rows("SELECT days FROM GroupExerciseSchedule").size() == 1);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), ListConstants.defaultExerciseSchedule.getDays());
        assertEquals("", ListConstants.defaultExerciseSchedule.getGroupId());
    }

    static SearchContentBinding picker(GroupFragment f) {
        ViewGroup sheet = f.getSitesBottomSheet().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        return DataBindingUtil.bind(sheet.getChildAt(0));
    }
}
