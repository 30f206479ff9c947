// Bug-report SDK (not served by the registry; Buglife, renamed): the reporter (BugReporter). It turns a report into
// the JSON the server takes (the user's answers, the app, the device, the attachments in base64) and submits it to
// the local server; a report that can't be submitted is saved and left to SubmitReportService.
package feedback;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import bugreport.DeviceInfo;
import bugreport.LocalReportServer;
import bugreport.ReportSubmitter;
import bugreport.SubmitResult;

import com.solvilia.sdk.reporting.SubmitReportService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class l_2 {
    public final Application app;

    public l_2(Application app) {
        this.app = app;
        LocalReportServer.init(app);
    }

    public SubmitResult report(ReportBundle report) {
        JSONObject json;
        try {
            json = toJson(report);
        } catch (JSONException | IOException e) {
            return new SubmitResult(e);
        }
        SubmitResult result = new ReportSubmitter().submit(json);
        if (result.error != null) savePending(json);
        return result;
    }

    static JSONObject toJson(ReportBundle report) throws JSONException, IOException {
        JSONObject answers = new JSONObject();
        for (String key : report.info.answers.keySet()) answers.put(key, report.info.answers.getString(key));
        DeviceInfo device = report.appConfig;
        JSONObject deviceJson = new JSONObject()
                .put("battery_level", device.batteryLevel)
                .put("free_memory_bytes", device.availableMemory)
                .put("total_memory_bytes", device.totalMemory)
                .put("free_capacity_bytes", device.freeStorage)
                .put("total_capacity_bytes", device.totalStorage)
                .put("carrier_network_type", device.networkSubtype)
                .put("wifi_connected", device.connected)
                .put("locale", device.locale)
                .put("invoked_at", device.timestamp.getTime())
                .put("invocation_method", device.kind.name());
        if (device.location != null) {
            deviceJson.put("latitude", device.location.getLatitude()).put("longitude", device.location.getLongitude());
        }
        JSONArray attachments = new JSONArray();
        for (Object item : report.attachments) {
            File file = ((ScreenshotItem) item).file;
            attachments.put(new JSONObject()
                    .put("filename", file.getName())
                    .put("mime_type", ((ScreenshotItem) item).mimeType())
                    .put("base64_attachment_data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP)));
        }
        return new JSONObject()
                .put("app", new JSONObject().put("bundle_identifier", report.device.packageName).put("bundle_version", report.device.versionName))
                .put("report", answers)
                .put("reporter", new JSONObject().put("email", report.userSettings.email))
                .put("trigger", report.options.trigger.name())
                .put("device", deviceJson)
                .put("attachments", attachments);
    }

    void savePending(JSONObject json) {
        File dir = new File(app.getFilesDir(), "bugreport-pending");
        File file = new File(dir, "report-" + System.currentTimeMillis() + ".json");
        try {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("report_path", file.getPath());
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder((int) (file.lastModified() & 0x7fffffff), new ComponentName(app, SubmitReportService.class))
                .setExtras(extras).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
    }
}
