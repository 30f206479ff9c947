/*
 * Adapter that renders each color string as a clickable swatch, reusing recycled views and caching
 * the inflater after its first lookup.
 */
package app.data.presets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.blockscreen.MultiActionClickListener

class ColorAdapter(
    val context: Context,
    val colors: ArrayList<String>,
    val onClick: ColorPresenter
) : BaseAdapter() {
    var inflater: LayoutInflater? = null
    @JvmField val presenter = onClick
    @JvmField val colorModel = colors

    override fun getCount(): Int = colors.size
    override fun getItem(position: Int): Any? = null
    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The system inflater is fetched only on the first call; afterwards wrapper is null and
        // the cached one is used, so the !! below cannot fail.
        val wrapper = if (inflater == null) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater else null
        val finalInflater = wrapper ?: inflater
        inflater = finalInflater!!

        // Layout of a single color swatch.
        val view = convertView ?: finalInflater.inflate(2131492948, null)
        (view as TextView).setBackgroundColor(Color.parseColor(colors[position]))
        // A reused convertView gets its color and listener replaced, so a recycled swatch never
        // keeps another row's position.
        view.setOnClickListener(MultiActionClickListener(position, 2, this))
        return view
    }

    companion object {
        @JvmField
        val TYPE_DEFAULT = 0
    }
}
