package app.ui.actions

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.PopUpToBuilder

/** The blocks of navigation-ui's NavOptions builder lambda: default animations, the parent walk, and saving state on pop. */
object NavOptionsBlock {
    @JvmField
    val DEFAULT_ANIM: (AnimBuilder) -> Unit = {
        it.enter = androidx.navigation.ui.R.animator.nav_default_enter_anim
        it.exit = androidx.navigation.ui.R.animator.nav_default_exit_anim
    }

    @JvmField
    val FILTER: (NavDestination) -> NavDestination? = { it.parent }

    @JvmField
    val ARGUMENTS: (PopUpToBuilder) -> Unit = { it.saveState = true }
}
