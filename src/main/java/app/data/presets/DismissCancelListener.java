package app.data.presets;

import android.content.DialogInterface;

import app.solvilia.setup.NoOpAction;
import app.callbacks.ActionCallback;
import app.util.Intrinsics;

/**
 * Runs onCancelClick on every dismiss, whatever triggered it.
 */
public final class DismissCancelListener implements DialogInterface.OnDismissListener {
  public final ActionCallback onCancelClick;

  public DismissCancelListener() {
    // This is the only constructor, so the action is always NoOpAction.INSTANCE.
    this.onCancelClick = NoOpAction.INSTANCE;
  }

  public final void onDismiss(DialogInterface dialogInterface) {
    ActionCallback onCancelClick = this.onCancelClick;
    Intrinsics.checkNotNullParameter(onCancelClick, "$onCancelClick");
    onCancelClick.invoke();
  }
}
