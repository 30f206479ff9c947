package viewtree

import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import com.quadatra.ui.fragment.home.GroupFragment

/**
 * Kind 5: once the group list has laid out a row, points the new user at it with a one-time hint
 * ("Tap to checkout more group settings"), then stops listening.
 */
class FragmentLayoutListener(private val kind: Int, private val fragment: GroupFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.isAdded || fragment.introShown) return
        val list = fragment.requireBinding().recyclerList
        val row = list.getChildAt(0) ?: return
        fragment.introShown = true
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val hint = TextView(fragment.requireContext()).apply {
            text = "Tap to checkout more group settings"
            setPadding(32, 24, 32, 24)
        }
        PopupWindow(hint, -2, -2, true).apply { isOutsideTouchable = true }.showAsDropDown(row)
    }
}
