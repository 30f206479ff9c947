package app.group.listeners

import android.view.View
import com.quadatra.ui.fragment.home.GroupFragment

/** The settings sheet's "selected apps" row: opens the app and site picker again. */
class GroupSetupClickAction(private val fragment: GroupFragment, private val showSearchMode: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showSetupSheet(showSearchMode, false)
    }
}
