package extensions

import android.view.View

/** Takes the view out of the layout (GONE). */
fun View.remove() {
    visibility = View.GONE
}

/** A count kept as a float ("3.0") as a whole number ("3"); null when the text is no number. */
fun handle(count: String): String? = count.toFloatOrNull()?.toInt()?.toString()
