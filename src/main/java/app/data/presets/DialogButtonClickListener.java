package app.data.presets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for dialog buttons that runs an action and dismisses the dialog.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final Function0 onClickAction;
  public final AlertDialog dialog;

  /**
   * This constructor always uses kind 0, the confirm order.
   */
  public DialogButtonClickListener(Function0 onClickAction, AlertDialog dialog) {
    this.kind = 0;
    this.onClickAction = onClickAction;
    this.dialog = dialog;
  }

  public DialogButtonClickListener(AlertDialog dialog, Function0 onClickAction, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.onClickAction = onClickAction;
  }

  /*
   * Behaviour is parameterized by kind:
   * 0 -> OK/confirm behaviour: run onOkClick and dismiss
   * otherwise -> Cancel behaviour: dismiss then run onCancelClick
   */
  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    switch (kind) {
      // The action runs while the dialog is still showing. If it throws, dismiss is never reached
      // and the dialog stays open.
      case 0:
        Intrinsics.checkNotNullParameter(onClickAction, "$onOkClick");
        onClickAction.invoke();
        dialog.dismiss();
        break;
      // The dialog is closed before the action runs, so a throwing action still leaves it
      // dismissed.
      case 1:
        Intrinsics.checkNotNullParameter(onClickAction, "$onCancelClick");
        dialog.dismiss();
        onClickAction.invoke();
        break;
      // Any kind other than 0 or 1 behaves like 1.
      default:
        Intrinsics.checkNotNullParameter(onClickAction, "$onCancelClick");
        dialog.dismiss();
        onClickAction.invoke();
        break;
    }
  }
}
