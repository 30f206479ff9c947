/*
 * Runs a fixed action when a dialog is dismissed; the only constructor sets that action to
 * NoOpAction.INSTANCE.
 */
package app.data.presets;

import android.content.DialogInterface;

import app.solvilia.setup.NoOpAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {
  public final Function0 onCancelClick;

  public DismissCancelListener() {
    this.onCancelClick = NoOpAction.INSTANCE;
  }

  /**
   * Runs for every dismissal, whether by button, back press or code, and invokes the stored action
   * once.
   */
  public final void onDismiss(DialogInterface dialogInterface) {
    Function0 onCancelClick = this.onCancelClick;
    Intrinsics.checkNotNullParameter(onCancelClick, "$onCancelClick");
    onCancelClick.invoke();
  }
}
