/*
 * Lets the user edit or delete a stored website entry through a dialog prefilled with its URL.
 * Both actions change siteList, save it through the view model and push it to the WebsiteAdapter
 * held in the Ref. The UI update is skipped when that Ref is empty.
 */
package app.group.coroutines

import app.home.group.WebsiteAdapter
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.elvedor.domain.model.PredefineWebsiteModel
import com.quadatra.ui.fragment.home.GroupFragment
import databinding.DialogEditfieldBinding
import kotlin.jvm.internal.Ref

internal fun GroupFragment.onWebsiteItemClicked(
    position: Int,
    model: PredefineWebsiteModel,
    websiteAdapter: Ref.ObjectRef<Any?>,
) {
    // After an edit the list is re-sorted by siteUrl, so position is valid only for the order
    // before this call. Delete removes the model by equality.
    showEditTextDialog(
        requireContext(),
        model.siteUrl,
        onEdit = { newSite: String ->
            model.siteUrl = newSite
            siteList[position] = model
            val sortedSites = siteList.sortedWith(compareBy { it.siteUrl })
            siteList.clear()
            siteList.addAll(sortedSites)
            viewModel.saveWebsiteList(siteList)
            (websiteAdapter.element as WebsiteAdapter?)?.updateList(siteList)
        },
        onDelete = {
            siteList.remove(model)
            viewModel.saveWebsiteList(siteList)
            (websiteAdapter.element as WebsiteAdapter?)?.updateList(siteList)
        }
    )
}

// Dialog with a single text field prefilled with [text]; offers edit, cancel and delete actions.
private fun showEditTextDialog(
    context: Context,
    text: String,
    onEdit: (String) -> Unit,
    onDelete: () -> Unit,
) {
    val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context)
    val dialogEditfieldBinding = DialogEditfieldBinding.inflate(LayoutInflater.from(context))
    builder.setView(dialogEditfieldBinding.root)
    dialogEditfieldBinding.titleEditText.setText(text)
    // The field's text is read when Edit is pressed, not when the dialog opens.
    builder.setPositiveButton("Edit") { _, _ ->
        onEdit(dialogEditfieldBinding.titleEditText.text.toString())
    }
    builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
    builder.setNeutralButton("Delete") { _, _ -> onDelete() }
    val dialog = builder.create()
    // The Edit button starts enabled and is disabled only after a change leaves the field blank.
    dialog.show()
    // The text listener is attached after show(), once the dialog exists: Edit needs a non-blank site.
    dialogEditfieldBinding.titleEditText.doAfterTextChanged { dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !it.isNullOrBlank() }
}
