// Bug-report SDK's server (not served; Buglife's hosted service, replaced): a local server in this process that
// receives bug reports and SDK events and keeps them, in memory and as one JSON file per report under
// files/bugreport-server/ of the app, so tests and developers can read what was submitted. Nothing goes on the network.
package bugreport;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LocalReportServer {
    private static final List<JSONObject> reports = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();
    private static File directory;

    /** Where received reports are written; set by the reporter when the SDK starts. */
    public static synchronized void init(Context context) {
        directory = new File(context.getFilesDir(), "bugreport-server");
    }

    /** Receives one report: keeps it and answers with its id. */
    public static synchronized JSONObject receive(JSONObject report) throws IOException, JSONException {
        int id = reports.size() + 1;
        reports.add(report);
        if (directory != null) {
            if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Cannot create " + directory);
            try (FileOutputStream out = new FileOutputStream(new File(directory, "report-" + id + ".json"))) {
                out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JSONObject().put("id", id).put("status", "received");
    }

    /** Receives one SDK event (its name and parameters). */
    public static synchronized void event(String name, Bundle params) {
        events.add(params == null ? name : name + " " + params);
    }

    /** The reports received so far, oldest first. */
    public static synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    public static synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public static synchronized File directory() {
        return directory;
    }
}
