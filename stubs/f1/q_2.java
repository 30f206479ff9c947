// Bug-report SDK (not served by the registry; Buglife, renamed): the client. It follows the resumed activity
// (g, an ActivityTracker) to show its invoker (e) for the trigger method (c), records the screen when asked, shows
// the report form built from the input fields (j), and hands the finished report to its reporter. a is the app.
package f1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import bugreport.DeviceInfo;
import bugreport.ReportOptions;
import bugreport.SubmitResult;
import bugreport.UserSettings;

import com.solvilia.sdk.screenrecorder.ScreenCaptureServiceJava;

import feedback.ActivityTracker;
import feedback.ApplyClickListener;
import feedback.DialogDismissListener;
import feedback.G_2;
import feedback.ItemOpenTask;
import feedback.ReportBundle;
import feedback.ReportInfo;
import feedback.ScreenshotItem;
import feedback.ScreenshotListAdapter;
import feedback.T_2;
import feedback.TriggerMethod;
import feedback.l_2;
import feedback.u_2;
import feedback.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class q_2 {
    public final Application a;
    public final l_2 reporter;
    public final d_2 config;
    public TriggerMethod c = TriggerMethod.NONE;
    public z_2 e;
    public final ActivityTracker g;
    public ArrayList<u_2> j = new ArrayList<>();
    /** A report is being made (recording or form). */
    public boolean active;
    /** Attributes sent with each SDK event. */
    public final Bundle params = new Bundle();
    private File recording;

    public q_2(Application app, l_2 reporter, d_2 config) {
        this.a = app;
        this.reporter = reporter;
        this.config = config;
        params.putString("bundle_identifier", app.getPackageName());
        this.g = new ActivityTracker(app, this);
    }

    public boolean isRecording() {
        return recording != null;
    }

    /** Records the screen into the app's files until stopRecording. */
    public void startRecording(Intent projectionData, int resultCode) {
        File dir = new File(a.getFilesDir(), "bugreport");
        dir.mkdirs();
        recording = new File(dir, "recording-" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(a, ScreenCaptureServiceJava.class)
                .putExtra("data", projectionData).putExtra("code", resultCode).putExtra("filePath", recording.getPath());
        ContextCompat.startForegroundService(a, intent);
        if (e != null) e.a(true);
    }

    public void stopRecording() {
        a.stopService(new Intent(a, ScreenCaptureServiceJava.class));
        File file = recording;
        recording = null;
        if (e != null) e.a(false);
        ArrayList<ScreenshotItem> attachments = new ArrayList<>();
        if (file != null && file.length() > 0) attachments.add(new ScreenshotItem(file));
        showReport(attachments);
    }

    /** The report form on the resumed activity: one input per field, then the attachments. */
    public void showReport(List<ScreenshotItem> attachments) {
        Activity activity = g.currentActivity;
        if (activity == null) {
            active = false;
            return;
        }
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, 0);
        Map<u_2, View> inputs = new LinkedHashMap<>();
        for (u_2 field : j) {
            TextView label = new TextView(activity);
            label.setText(field.required() ? field.label() + " *" : field.label());
            form.addView(label);
            View input;
            if (field instanceof G_2) {
                RadioGroup group = new RadioGroup(activity);
                for (Map.Entry<String, String> option : ((G_2) field).c.entrySet()) {
                    RadioButton button = new RadioButton(activity);
                    button.setId(View.generateViewId());
                    button.setText(option.getValue());
                    button.setTag(option.getKey());
                    group.addView(button);
                }
                input = group;
            } else {
                EditText text = new EditText(activity);
                boolean email = "Email".equals(field.name);
                text.setInputType(email ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        : ((T_2) field).type == 0 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
                input = text;
            }
            form.addView(input);
            inputs.put(field, input);
        }
        ScreenshotListAdapter adapter = new ScreenshotListAdapter();
        adapter.items = new ArrayList(attachments);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, form);
            ScreenshotItem item = (ScreenshotItem) adapter.getItem(i);
            row.setOnClickListener(v -> new ItemOpenTask(this, item).run());
            form.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(form);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Report a bug").setView(scroll).create();
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogDismissListener(this, dialog, 0));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Submit", (DialogInterface.OnClickListener) null);
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Bundle answers = new Bundle();
            for (Map.Entry<u_2, View> entry : inputs.entrySet()) {
                String value;
                if (entry.getValue() instanceof RadioGroup) {
                    RadioGroup group = (RadioGroup) entry.getValue();
                    View checked = group.findViewById(group.getCheckedRadioButtonId());
                    value = checked == null ? "" : (String) checked.getTag();
                } else {
                    value = ((EditText) entry.getValue()).getText().toString().trim();
                }
                if (value.isEmpty() && entry.getKey().required()) {
                    if (entry.getValue() instanceof EditText) ((EditText) entry.getValue()).setError("Required");
                    return;
                }
                answers.putString(entry.getKey().name, value);
            }
            dialog.dismiss();
            submit(answers, attachments);
        }));
        dialog.show();
    }

    void submit(Bundle answers, List<ScreenshotItem> attachments) {
        String versionName;
        try {
            versionName = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            versionName = null;
        }
        ReportBundle report = new ReportBundle(new ReportInfo(answers), new ArrayList(attachments),
                new ApplyClickListener(a.getPackageName(), versionName), new ReportOptions(c),
                new UserSettings(answers.getString("Email")), new DeviceInfo(a, c, config.includeLocation));
        SubmitResult result = reporter.report(report);
        active = false;
        Toast.makeText(a, result.error == null ? "Thanks! Your bug report was sent." : "Your bug report will be sent later.",
                Toast.LENGTH_LONG).show();
    }

    /** Shows one attachment: an image, or the screen recording playing. */
    public void openItem(ScreenshotItem item) {
        Activity activity = g.currentActivity;
        if (activity == null) return;
        View content;
        if (item.isImage()) {
            ImageView image = new ImageView(activity);
            image.setImageBitmap(BitmapFactory.decodeFile(item.file.getPath()));
            content = image;
        } else {
            VideoView video = new VideoView(activity);
            video.setVideoPath(item.file.getPath());
            video.setOnPreparedListener(player -> video.start());
            content = video;
        }
        new AlertDialog.Builder(activity).setTitle(item.file.getName()).setView(content).setPositiveButton("Close", null).show();
    }
}
