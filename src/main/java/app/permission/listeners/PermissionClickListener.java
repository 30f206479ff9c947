/*
 * Dispatches the permission screen's button clicks to one of five actions, chosen by type:
 * usage-access settings, overlay-permission settings, a video dialog, a battery-optimization
 * exemption request, or skipping a permission. A settings launch that runs in this class is
 * followed by one of the activity's delayed tasks, posted 500 ms later, and each settings branch
 * has a catch that retries in a simpler form. The skip branch changes shared activity state: it
 * lowers missingPermissionCount, rewrites the title, stores a preference, and finishes the request
 * when the count reaches zero.
 */
package app.permission.listeners;

import app.util.DialogHelper;

import video.VideoDialogHelper;

import coroutine.ActivityRunnable;

import permissions.DelayedPermissionTask;

import app.ui.binding.ButtonsScrollBinding;

import com.quadatra.R;
import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Locale;

// Click handler for the permission screen buttons; the type picks the action.
public final class PermissionClickListener implements View.OnClickListener {
    /**
     * 0 is usage access, 1 is overlay, 2 is the video dialog, 3 is battery optimization, and
     * anything else is skip.
     */
    public final int type;
    public final PermissionRequestActivity activity;

    public PermissionClickListener(PermissionRequestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PermissionRequestActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The usage-access branch pairs mainHandlerTask with mainHandler, while the
                // overlay branch uses handlerTask with handler.
                DelayedPermissionTask permissionRunnable = activity.mainHandlerTask;
                Handler handler = activity.mainHandler;
                try {
                    // addFlags(0) adds no flags, and the package: URI set below names this app in
                    // the request.
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(0);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_U\u2026NTS\n                    )");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                    intent.setData(uri);
                    activity.startActivity(intent);
                    // The task is posted 500 ms later, so it runs after the settings screen has
                    // been launched.
                    handler.postDelayed(permissionRunnable, 500L);
                    return;
                } catch (Exception unused) {
                    Intent addFlags = new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(0);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(Settings.ACTION_U\u2026NTS\n                    )");
                    activity.startActivity(addFlags);
                    handler.postDelayed(permissionRunnable, 500L);
                    return;
                }
            case 1:
                int i2 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DelayedPermissionTask permissionRunnable2 = activity.handlerTask;
                Handler handler2 = activity.handler;
                try {
                    String MANUFACTURER = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
                    // Locale.ROOT keeps the lower-casing independent of the device language, so
                    // locale-specific case rules cannot break the comparison below.
                    String lowerCase = MANUFACTURER.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // For this one manufacturer a custom dialog is shown instead and nothing is
                    // posted here; the dialog's listeners take over from this point.
                    if (Intrinsics.areEqual("xiaomi", lowerCase)) {
                        PermissionDialogClickListener permissionDialogClickListener = new PermissionDialogClickListener(0, activity);
                        DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
                        DialogHelper.showPermissionDialog(activity, permissionDialogClickListener, dismissDialogListener);
                        return;
                    }
                    // The Intent already carries a package: URI; setData below replaces it with an
                    // equivalent one built by Uri.fromParts.
                    Intent addFlags2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())).addFlags(0);
                    Intrinsics.checkNotNullExpressionValue(addFlags2, "Intent(\n                \u2026NTS\n                    )");
                    Uri uri2 = Uri.fromParts("package", activity.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uri2, "fromParts(\"package\", packageName, null)");
                    addFlags2.setData(uri2);
                    activity.startActivity(addFlags2);
                    handler2.postDelayed(permissionRunnable2, 500L);
                    return;
                } catch (Exception unused2) {
                    Intent addFlags3 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())).addFlags(0);
                    Intrinsics.checkNotNullExpressionValue(addFlags3, "Intent(\n                \u2026RECENTS\n                )");
                    activity.startActivity(addFlags3);
                    handler2.postDelayed(permissionRunnable2, 500L);
                    Toast.makeText(activity, "Find Tidewell in list and allow the permission", 1).show();
                    return;
                }
            case 2:
                int i3 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The runnable built with code 11 is handed to the video dialog helper; this
                // branch does nothing else.
                VideoDialogHelper.showVideoDialog(activity, new ActivityRunnable(11, activity));
                return;
            case 3:
                int i4 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent();
                String packageName = activity.getPackageName();
                intent2.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent2.setData(Uri.parse("package:" + packageName));
                intent2.addFlags(0);
                // The flag is set before the launch, and this branch has no catch, so it stays set
                // even if startActivity throws.
                activity.batteryReturnPending = true;
                activity.startActivity(intent2);
                return;
            default:
                int i5 = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ButtonsScrollBinding buttonsScrollBinding = activity.binding;
                if (buttonsScrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Transition fadeTransition = new AutoTransition();
                TransitionManager.beginDelayedTransition(buttonsScrollBinding.scrollView, fadeTransition);
                // The count is decremented before the title is rebuilt so the text shows the new
                // value; for example, 3 missing becomes 2 and no completion follows.
                activity.missingPermissionCount--;
                ButtonsScrollBinding buttonsScrollBinding2 = activity.binding;
                if (buttonsScrollBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The new count is passed as a string format argument to the resource.
                String string3 = activity.getResources().getString(R.string.d_permission_remaining, String.valueOf(activity.missingPermissionCount));
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(\n   \u2026tring()\n                )");
                String format = String.format(string3, Arrays.copyOf(new Object[]{Locale.getDefault()}, 1));
                buttonsScrollBinding2.titleText.setText(format);
                ButtonsScrollBinding buttonsScrollBinding3 = activity.binding;
                if (buttonsScrollBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // layoutOne becomes View.GONE inside the transition begun above, so it animates
                // out.
                buttonsScrollBinding3.layoutOne.setVisibility(8);
                PreferenceStore preferenceStore = activity.tinyDB;
                // A null tinyDB throws here after the card is already hidden and the count already
                // lowered, so nothing is written.
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                }
                preferenceStore.putBoolean("SKIPPED_ACCESSIBILITY_PERMISSION", true);
                // The request completes only when the decrement lands exactly on zero, as from 1;
                // otherwise the screen stays open with one card fewer.
                if (activity.missingPermissionCount == 0) {
                    activity.completePermissionRequest();
                    return;
                }
                return;
        }
    }
}
