// Bug-report SDK (not served by the registry; Buglife, renamed): what the screen-recording permission helper
// reports: the screen-capture grant (data and result code), or error 1 (no overlay) / 2 (no capture).
package feedback;

import android.content.Intent;

public interface ProjectionCallback {
    void onGranted(Intent data, int resultCode);

    void onError(int code);
}
