package coroutine;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that a dialog runs for its activity, chosen by kind: {@link #ACCESSIBILITY} opens the
 * accessibility settings from the permission screen and watches for the service to be enabled;
 * {@link #REPORT_BUG} opens the bug report.
 */
public final class ActivityRunnable implements Runnable, Function0<Unit> {
    public static final int ACCESSIBILITY = 11;
    public static final int REPORT_BUG = 12;

    public final int kind;
    public final Activity activity;

    public ActivityRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == ACCESSIBILITY) {
            PermissionRequestActivity permissionActivity = (PermissionRequestActivity) activity;
            permissionActivity.accessibilityReturnPending = true;
            permissionActivity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            permissionActivity.delayHandler.postDelayed(permissionActivity.delayedTask, 500L);
        } else {
            e3.P_2.p().showReport(new ArrayList<>());
        }
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
