/*
 * Dialog button handler that only closes the dialog it was clicked in.
 */
package app.permission.listeners;

import android.content.DialogInterface;

import com.quadatra.ui.activity.permission.PermissionRequestActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches dismiss the dialog. Type 0, which PermissionClickListener passes, first
        // reads a static field of the activity, with no other effect in this code.
        switch (this.type) {
            case 0:
                int i = PermissionRequestActivity.classInitTrigger;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
