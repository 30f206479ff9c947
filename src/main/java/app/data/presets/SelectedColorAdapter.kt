package app.data.presets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blockscreen.MultiActionClickListener
import app.color.picker.ColorPickerHelper

/**
 * The picker's saved colours; the tile at the last position adds the selected colour (as
 * MultiActionClickListener mode 1, which handles the taps, reads the last index).
 */
class SelectedColorAdapter(
    @JvmField val items: ArrayList<Int>,
    @JvmField val context: Context,
    @JvmField val helper: ColorPickerHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        val tile = TextView(context).apply { layoutParams = ViewGroup.LayoutParams(size, size); gravity = android.view.Gravity.CENTER }
        return object : RecyclerView.ViewHolder(tile) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tile = holder.itemView as TextView
        if (position < items.lastIndex) {
            tile.text = ""
            tile.setBackgroundColor(items[position])
        } else {
            tile.text = "+"
            tile.setBackgroundColor(Color.LTGRAY)
        }
        tile.setOnClickListener(MultiActionClickListener(position, 1, this))
    }
}
