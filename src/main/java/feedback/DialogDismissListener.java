package feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Dialog to be dismissed
     */
    public final Dialog dialog;

    /**
     * Object updated on dismissal
     */
    public final Object owner;

    /**
     * Action selector
     */
    public final int mode;

    /**
     * Constructs action to handle dialog dismissing
     *
     * @param dialog Dialog associated with action
     */
    public DialogDismissListener(Object owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // Mode 0 needs an AlertDialog and a client (f1.q_2) owner. It also clears the
        // owner's active flag. Any other mode only dismisses the dialog.
        switch (mode) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                ((f1.q_2) owner).active = false;
                return;
            default:
                (dialog).dismiss();
        }
    }
}
