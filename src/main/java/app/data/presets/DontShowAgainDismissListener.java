package app.data.presets;

import android.content.DialogInterface;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.callbacks.ActionCallback;
import app.util.Intrinsics;

public final class DontShowAgainDismissListener implements DialogInterface.OnDismissListener {

  public final MaterialCheckBox checkBox;
  public final ActionCallback onDontShowAgainChecked;
  public final ActionCallback onDismiss;

  public DontShowAgainDismissListener(MaterialCheckBox checkBox, ActionCallback onDontShowAgainChecked, ActionCallback onDismiss) {
    this.checkBox = checkBox;
    this.onDontShowAgainChecked = onDontShowAgainChecked;
    this.onDismiss = onDismiss;
  }

  /**
   * The checkbox is read at dismiss time, so only its final state counts.
   */
  public final void onDismiss(DialogInterface dialogInterface) {
    ActionCallback onDontShowAgainChecked = this.onDontShowAgainChecked;
    Intrinsics.checkNotNullParameter(onDontShowAgainChecked, "$onDontShowAgainChecked");
    ActionCallback onDismiss = this.onDismiss;
    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");

    // The checked action runs first. onDismiss runs in both cases.
    if (checkBox.isChecked()) {
      onDontShowAgainChecked.invoke();
    }
    onDismiss.invoke();
  }
}
