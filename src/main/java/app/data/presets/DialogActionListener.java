package app.data.presets;

import android.app.Dialog;
import android.view.View;

/**
 * The picker sheet's close (kind 0) and done (kind 1) buttons. Picked colours reach the host as they
 * change, so both close the sheet.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
