package app.group.coroutines

import app.home.group.WebsiteAdapter
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.elvedor.domain.model.PredefineWebsiteModel
import com.quadatra.ui.fragment.home.GroupFragment
import databinding.DialogEditfieldBinding
import kotlin.jvm.internal.Ref

internal fun GroupFragment.onWebsiteItemClicked(
    position: Int,
    model: PredefineWebsiteModel,
    websiteAdapter: Ref.ObjectRef<Any?>,
) {
    // Edit stores the model at position and then re-sorts by siteUrl, so position is valid only
    // before the edit; delete removes by model. Both persist through the view model and refresh
    // the adapter when one is set.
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
    val builder = q2.b_2(context)
    builder.d()
    val dialogEditfieldBinding = DialogEditfieldBinding.inflate(LayoutInflater.from(context))
    val params = builder.e_3 as e.e_2
    params.o = dialogEditfieldBinding.root
    dialogEditfieldBinding.titleEditText.setText(text)
    params.f = "Edit"
    // Field text is read at click time, so typed changes reach onEdit.
    params.g = DialogInterface.OnClickListener { _, _ ->
        onEdit(dialogEditfieldBinding.titleEditText.text.toString())
    }
    params.h = "Cancel"
    params.i = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
    params.j = "Delete"
    params.k = DialogInterface.OnClickListener { _, _ -> onDelete() }
    val dialog = builder.c()
    dialog.show()
    // The text listener is attached after show(), once the dialog exists.
    dialogEditfieldBinding.titleEditText.addTextChangedListener(j.Z0_2(3, dialog))
}
