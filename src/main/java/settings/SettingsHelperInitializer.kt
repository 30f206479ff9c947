package settings

import androidx.activity.ComponentActivity
import app.groups.GroupManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

/** The `by viewModel()` initializer of OnBoardingActivity (index is R8's merge selector). */
class SettingsHelperInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val index: Int
) : () -> GroupManager {
    override fun invoke(): GroupManager = activity.getViewModel<GroupManager>(qualifier)
}
