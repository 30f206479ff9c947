package reasons

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding
import com.elvedor.domain.model.IntentionalReasonModel
import com.quadatra.R
import viewmodel.IntentionalReasonViewModel

/**
 * The reasons given before earlier unlocks (item_unlock_reasons): the reason and when it was given.
 * It shows [data] itself, so an item added to that list appears once the adapter is notified.
 */
class ReasonsAdapter(
    private val data: ArrayList<IntentionalReasonModel>,
    private val viewModel: IntentionalReasonViewModel,
) : RecyclerView.Adapter<ReasonsAdapter.ViewHolder>() {

    class ViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_unlock_reasons, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.firstText.text = item.reason
        holder.binding.secondText.text = DateUtils.getRelativeTimeSpanString(item.time)
    }

    override fun getItemCount(): Int = data.size
}
