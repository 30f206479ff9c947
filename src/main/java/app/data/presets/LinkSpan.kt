package app.data.presets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span drawn in the given colour, underlined or not, that hands the click on. */
class LinkSpan(private val color: Int, private val underline: Boolean, private val onClick: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
