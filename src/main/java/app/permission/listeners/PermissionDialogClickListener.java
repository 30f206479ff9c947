/*
 * Positive-button handler that casts its target according to type. Type 0 expects the permission
 * activity and opens a vendor permission editor for this app, falling back to overlay settings;
 * any other type expects an ActionCallback and runs it. Both paths dismiss the dialog first.
 */
package app.permission.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quadatra.ui.activity.permission.PermissionRequestActivity;

import functions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

// Positive-button handler for dialogs; the type picks which dialog it serves.
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Must match type; a target of the wrong class fails with ClassCastException at the cast.
     */
    public final Object target;

    public PermissionDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                PermissionRequestActivity activity = (PermissionRequestActivity) target;
                int i = PermissionRequestActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                try {
                    // This is an explicit component intent with this app's package name as
                    // extra_pkgname; it throws when that component is absent, which leads to the
                    // catch.
                    Intent addFlags = new Intent("miui.intent.action.APP_PERM_EDITOR").setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity").addFlags(0);
                    addFlags.putExtra("extra_pkgname", activity.getPackageName());
                    activity.startActivity(addFlags);
                    return;
                } catch (Exception unused) {
                    Intent addFlags2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())).addFlags(0);
                    Intrinsics.checkNotNullExpressionValue(addFlags2, "Intent(\n                \u2026                        )");
                    activity.startActivity(addFlags2);
                    // Only the fallback posts handlerTask 500 ms later and shows the long toast; a
                    // successful vendor launch posts nothing.
                    activity.handler.postDelayed(activity.handlerTask, 500L);
                    Toast.makeText(activity, "Find Tidewell in list and allow the permission", 1).show();
                    return;
                }
            default:
                ActionCallback onDeleteWebsite = (ActionCallback) target;
                Intrinsics.checkNotNullParameter(onDeleteWebsite, "$onDeleteWebsite");
                // The dialog is dismissed before the callback runs, so the callback finds it
                // already closed.
                dialog.dismiss();
                onDeleteWebsite.invoke();
                return;
        }
    }
}
