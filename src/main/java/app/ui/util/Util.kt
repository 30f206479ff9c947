package app.ui.util

import android.view.View

/** Shows or hides (GONE) a view. */
object Util {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
