/*
 * Dialog button handler that closes the dialog and passes the text from the binding's
 * titleEditText to a one-argument callback.
 */
package app.data.presets;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import app.group.coroutines.SiteUrlUpdater;
import kotlin.jvm.internal.Intrinsics;
import databinding.DialogEditfieldBinding;

public final class EditWebsiteClickListener implements DialogInterface.OnClickListener {

  public final Function1 onEditWebsite;
  public final DialogEditfieldBinding dialogBinding;

  public EditWebsiteClickListener(SiteUrlUpdater onEditWebsite, DialogEditfieldBinding dialogBinding) {
    this.onEditWebsite = onEditWebsite;
    this.dialogBinding = dialogBinding;
  }

  /**
   * The button index i is ignored, so any button this listener is attached to submits the text.
   */
  public final void onClick(DialogInterface dialogInterface, int i) {
    Function1 onEditWebsite = this.onEditWebsite;
    Intrinsics.checkNotNullParameter(onEditWebsite, "$onEditWebsite");
    DialogEditfieldBinding dialogBinding = this.dialogBinding;
    Intrinsics.checkNotNullParameter(dialogBinding, "$dialogEditfieldBinding");
    // The dialog is dismissed before the callback runs, so the callback sees it already closing.
    dialogInterface.dismiss();
    // String.valueOf turns the Editable into a String: an empty field passes "", and a null text
    // passes the four-character string "null" rather than null.
    onEditWebsite.invoke(String.valueOf(((TextInputEditText) dialogBinding.titleEditText).getText()));
  }
}
