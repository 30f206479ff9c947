// Bug-report SDK (not served by the registry; Buglife, renamed): what the screen-recording permission helper's
// answer leads to. With skipRecording the report form opens at once; otherwise the screen is recorded until the user
// stops it, and the recording is attached to the report.
package feedback;

import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public final class p_2 implements ProjectionCallback {
    public final f1.q_2 client;
    public final boolean skipRecording;

    public p_2(f1.q_2 client, boolean skipRecording) {
        this.client = client;
        this.skipRecording = skipRecording;
    }

    @Override
    public void onGranted(Intent data, int resultCode) {
        client.active = true;
        if (skipRecording || data == null) {
            client.showReport(new ArrayList<>());
        } else {
            client.startRecording(data, resultCode);
        }
    }

    @Override
    public void onError(int code) {
        client.active = false;
        Toast.makeText(client.a, code == 1 ? "The bug report needs permission to draw over other apps."
                : "The bug report needs permission to record the screen.", Toast.LENGTH_LONG).show();
    }
}
