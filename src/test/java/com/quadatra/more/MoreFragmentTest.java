package com.quadatra.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.data.presets.ReviewFlowListener;
import app.ui.binding.BaseSettingsBinding;
import app.ui.binding.WebViewBinding;

import bugreport.LocalReportServer;

import storage.PreferenceStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.quadatra.KoinReset;
import com.quadatra.R;
import com.quadatra.ui.SplashActivityTest;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.web.WebViewActivity;
import com.quadatra.ui.fragment.more.MoreFragment;
import com.solvilia.sdk.screenrecorder.ScreenCaptureServiceJava;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The More tab of MainActivity: its sections, the bug report, the web pages, the links and shares, the tip jar. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Rule
    public final KoinReset koinReset = new KoinReset();

    private MainActivity activity;
    private MoreFragment more;
    private BaseSettingsBinding binding;

    @Before
    public void openMoreTab() {
        SplashActivityTest.grantAllPermissions();
        // A user who has seen the main screen's popups today.
        PreferenceStore prefs = new PreferenceStore(ApplicationProvider.getApplicationContext());
        prefs.putBoolean("IMPROVEMENT_POPUP_SHOWED", true);
        prefs.putBoolean("FEEDBACK_POPUP_SHOWED", true);
        prefs.putLong(System.currentTimeMillis(), "REVIEW_POPUP_DELAY");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.activityMainBottomNavigationView)).setSelectedItemId(R.id.navigation_more);
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        more = (MoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        binding = (BaseSettingsBinding) more.getBinding();
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private Intent clickAndNextActivity(View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sectionsOpenAndCloseAndTheFaqSheetShows() {
        int support = binding.layoutThree.getVisibility();
        binding.labelEight.performClick();
        assertTrue(support != binding.layoutThree.getVisibility());
        binding.labelEight.performClick();
        assertEquals(support, binding.layoutThree.getVisibility());
        int other = binding.layoutOne.getVisibility();
        binding.labelThree.performClick();
        assertTrue(other != binding.layoutOne.getVisibility());

        binding.labelSeven.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.close_btn).performClick();
        assertFalse(sheet.isShowing());
    }

    /** Taps "Report a bug", sets the dialog's screen-recording switch and sends it; the SDK's form follows. */
    private void startReport(boolean record) {
        binding.labelFive.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CompoundButton) dialog.findViewById(R.id.bug_switch_4)).setChecked(record);
        dialog.findViewById(R.id.ok_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /** Fills the report form (e-mail, summary, steps; a frequency if given) and presses Submit. */
    private AlertDialog submitForm(String email, String summary, String steps, int frequency) {
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> texts = collect(form.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        texts.get(0).setText(email);
        texts.get(1).setText(summary);
        texts.get(2).setText(steps);
        if (frequency >= 0) collect(form.getWindow().getDecorView(), RadioButton.class, new ArrayList<>()).get(frequency).setChecked(true);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return form;
    }

    private static <T extends View> List<T> collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }

    private static JSONObject lastReport() { return LocalReportServer.reports().get(LocalReportServer.reports().size() - 1); }

    @Test
    public void reportABugReachesTheServerWithTheTextAndTheDevice() throws Exception {
        int before = LocalReportServer.reports().size();
        startReport(false);
        assertFalse(submitForm("user@example.org", "The timer froze", "Open a group", 1).isShowing());
        assertEquals(before + 1, LocalReportServer.reports().size());
        JSONObject report = lastReport();
        assertEquals("The timer froze", report.getJSONObject("report").getString("com.solvilia.summary"));
        assertEquals("Open a group", report.getJSONObject("report").getString("Steps"));
        assertEquals("Sometimes", report.getJSONObject("report").getString("Frequency"));
        assertEquals("user@example.org", report.getJSONObject("reporter").getString("email"));
        assertEquals(activity.getPackageName(), report.getJSONObject("app").getString("bundle_identifier"));
        assertEquals("SCREEN_RECORDING", report.getJSONObject("device").getString("invocation_method"));
        assertTrue(report.getJSONObject("device").has("total_memory_bytes"));
        assertEquals(0, report.getJSONArray("attachments").length());
        assertTrue(new File(LocalReportServer.directory(), "report-" + LocalReportServer.reports().size() + ".json").isFile());
    }

    @Test
    public void closingSendsNothingAndTheSummaryAndStepsMustBeFilled() throws Exception {
        int before = LocalReportServer.reports().size();
        binding.labelFive.performClick();
        idle();
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.cancel_btn).performClick();
        assertFalse(closed.isShowing());
        startReport(false);
        AlertDialog form = submitForm("user@example.org", "  ", "Open a group", -1);
        assertTrue(form.isShowing());
        submitForm("user@example.org", "The timer froze", "", -1);
        assertTrue(form.isShowing());
        assertEquals(before, LocalReportServer.reports().size());
        submitForm("", "The timer froze", "Open a group", -1);
        assertFalse(form.isShowing());
        assertEquals("", lastReport().getJSONObject("reporter").getString("email"));
        assertEquals("", lastReport().getJSONObject("report").getString("Frequency"));
    }

    @Test
    public void theScreenRecordingIsAttachedToTheReport() throws Exception {
        startReport(true);
        // The permission helper asks for the screen capture; the user allows it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        Intent service;
        do service = shadowOf(activity.getApplication()).getNextStartedService();
        while (!service.getComponent().getClassName().equals(ScreenCaptureServiceJava.class.getName()));
        assertEquals(-1, service.getIntExtra("code", 0));
        File recording = new File(service.getStringExtra("filePath"));
        // A phone's back camera and its low-quality recording profile.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, 0, 2, 2, 0, 30, 176, 144, 3, 0, 8000, 1));
        // Robolectric makes no MediaProjection and its recorder writes nothing: the service runs without the projection,
        // the test writes the recording.
        Intent withoutProjection = new Intent(service);
        withoutProjection.removeExtra("data");
        ScreenCaptureServiceJava recorder = Robolectric.buildService(ScreenCaptureServiceJava.class, withoutProjection).create().startCommand(0, 1).get();
        assertEquals(recorder.recorder, recorder.captureSession.tertiary);
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24});
        // The floating "Stop recording" button stops the recording and opens the form.
        for (Button button : collect(activity.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if ("Stop recording".contentEquals(button.getText())) button.performClick();
        }
        idle();
        submitForm("user@example.org", "It crashes", "Tap stop", 2);
        JSONObject attachment = lastReport().getJSONArray("attachments").getJSONObject(0);
        assertEquals(recording.getName(), attachment.getString("filename"));
        assertEquals("video/mp4", attachment.getString("mime_type"));
        assertEquals("AAAAGA==", attachment.getString("base64_attachment_data"));
    }

    @Test
    public void surveyAndPrivacyPolicyOpenInTheWebPage() {
        assertEquals("https://forms.example/to/feedback", clickAndNextActivity(binding.labelNine).getStringExtra("WEB_URL"));
        Intent privacy = clickAndNextActivity(binding.labelFour);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        WebView web = ((WebViewBinding) page.binding).webView;
        assertEquals("https://www.calmly.example/privacy", shadowOf(web).getLastLoadedUrl());
        // The web view tells its client when the page starts and ends.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.calmly.example/privacy", null);
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.calmly.example/privacy");
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());
    }

    @Test
    public void linksAndSharesSendTheirIntents() {
        assertEquals("https://play.google.com/store/apps/details?id=example.calmly", clickAndNextActivity(binding.labelSix).getDataString());
        assertEquals("https://calmly.example/join-beta-android", clickAndNextActivity(binding.labelTwo).getDataString());
        assertEquals("https://open.spotify.com/artist/0000000000000000000000", clickAndNextActivity(binding.labelOne).getDataString());
        Intent android = clickAndNextActivity(binding.primaryButton);
        assertEquals(Intent.ACTION_CHOOSER, android.getAction());
        assertTrue(((Intent) android.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=example.calmly"));
        Intent ios = clickAndNextActivity(binding.secondaryButton);
        assertTrue(((Intent) ios.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("calmly/id0000000000"));
    }

    @Test
    public void theInAppReviewFlowRunsToItsEnd() {
        FakeReviewManager manager = new FakeReviewManager(activity);
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, activity));
        idle();
        assertTrue(ShadowLog.getLogsForTag("REVIEW COMPLETED").get(0).msg.endsWith("true"));
    }

    @Test
    public void theTipJarOpens() {
        binding.labelTen.performClick();
        idle();
        assertTrue(more.permissionDialog.isShowing());
    }
}
