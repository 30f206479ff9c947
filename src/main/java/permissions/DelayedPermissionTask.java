package permissions;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

import app.util.DialogHelper;

import com.quadatra.ui.activity.permission.PermissionRequestActivity;

/**
 * Watches, every 500 ms on its own handler, for the permission that the user was sent to grant:
 * code 2 usage access, 1 the overlay, any other the accessibility service. Once it is granted it
 * brings the permission screen back with that permission's flag in its intent.
 */
public final class DelayedPermissionTask implements Runnable {
    public final PermissionRequestActivity activity;
    public final int code;

    public DelayedPermissionTask(PermissionRequestActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        boolean granted;
        String key;
        Handler handler;
        if (code == 2) {
            granted = DialogHelper.hasUsageStatsPermission(activity);
            key = activity.usageAccessKey;
            handler = activity.mainHandler;
        } else if (code == 1) {
            granted = Settings.canDrawOverlays(activity);
            key = activity.overlayKey;
            handler = activity.handler;
        } else {
            granted = DialogHelper.isAccessibilityServiceEnabled(activity);
            key = activity.accessibilityKey;
            handler = activity.delayHandler;
        }
        if (!granted) {
            handler.postDelayed(this, 500L);
            return;
        }
        Intent intent = new Intent(activity, PermissionRequestActivity.class);
        intent.putExtra(key, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
