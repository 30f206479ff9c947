package handlers;

import android.app.AlertDialog;
import android.view.View;

import app.ui.binding.BaseSwitchBinding;

import kotlin.jvm.functions.Function1;

/**
 * Submit button of the report-a-bug dialog (kind 2): closes the dialog, then starts the report with whether the
 * user allowed the screen to be recorded (the dialog's switch).
 */
public final class DialogFormListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function1 submitAction;
    public final BaseSwitchBinding binding;
    public final int kind;

    public DialogFormListener(AlertDialog dialog, Function1 submitAction, BaseSwitchBinding binding, int kind) {
        this.dialog = dialog;
        this.submitAction = submitAction;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        submitAction.invoke(binding.toggleSwitch.isChecked());
    }
}
