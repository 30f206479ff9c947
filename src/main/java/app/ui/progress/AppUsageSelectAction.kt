/*
 * Selects one usage entry in the owner adapter. It clears every entry's check flag, checks this
 * one, and shows its app list in the fragment's bottom list.
 */
package app.ui.progress

import app.ui.binding.SettingsListBinding
import com.skydoves.progressview.OnProgressClickListener
import com.elvedor.domain.model.AppUsageModel
import com.quadatra.ui.fragment.progress.ProgressFragment

class AppUsageSelectAction(
    val owner: DailyUsageAdapter,
    val usageModel: AppUsageModel,
    val position: Int
) : (Boolean) -> Unit, OnProgressClickListener {

    override fun onClickProgress(highlighting: Boolean) = invoke(highlighting)

    override fun invoke(value: Boolean) {
        owner.dataList.forEach {
            (it as AppUsageModel).isChecked = false
        }
        usageModel.isChecked = true
        val data = usageModel.dataArray
        val fragment = owner.listener as ProgressFragment
        val binding = fragment.binding as SettingsListBinding
        val adapter = UsageAdapter(data, fragment.createViewModel(), false)
        binding.recyclerBottom.adapter = adapter
        owner.autoAnimate = false
        // Both the row at owner.position and this row are redrawn, with autoAnimate off, so both
        // show the new check flags.
        owner.notifyItemChanged(owner.position)
        owner.notifyItemChanged(position)
    }
}
