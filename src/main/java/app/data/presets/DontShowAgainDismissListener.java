/*
 * Runs two actions when a dialog closes: one that depends on a "don't show again" checkbox, and
 * one that always runs.
 */
package app.data.presets;

import android.content.DialogInterface;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DontShowAgainDismissListener implements DialogInterface.OnDismissListener {

  public final MaterialCheckBox checkBox;
  public final Function0 onDontShowAgainChecked;
  public final Function0 onDismiss;

  public DontShowAgainDismissListener(MaterialCheckBox checkBox, Function0 onDontShowAgainChecked, Function0 onDismiss) {
    this.checkBox = checkBox;
    this.onDontShowAgainChecked = onDontShowAgainChecked;
    this.onDismiss = onDismiss;
  }

  public final void onDismiss(DialogInterface dialogInterface) {
    Function0 onDontShowAgainChecked = this.onDontShowAgainChecked;
    Intrinsics.checkNotNullParameter(onDontShowAgainChecked, "$onDontShowAgainChecked");
    Function0 onDismiss = this.onDismiss;
    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");

    // The checkbox is read at dismissal time, so only its final state counts. When it is checked,
    // onDontShowAgainChecked runs before onDismiss. When it is unchecked, only onDismiss runs.
    if (checkBox.isChecked()) {
      onDontShowAgainChecked.invoke();
    }
    onDismiss.invoke();
  }
}
