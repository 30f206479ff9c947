package ui

import app.util.DialogHelper
import com.quadatra.R
import com.quadatra.ui.activity.main.MainActivity
import coroutine.ActivityRunnable

/** The "how do you like the app" feedback prompt. */
fun MainActivity.showFeedbackDialog() = DialogHelper().showFeedbackDialog(this)

/** The prompt that asks for improvement ideas; its main button opens the bug report. */
fun MainActivity.showImprovementDialog() = DialogHelper().showImprovementDialog(this, ActivityRunnable(ActivityRunnable.REPORT_BUG, this))

/** While the settings lock runs, tells the user that the settings stay locked until it ends. */
suspend fun MainActivity.showUnlockDialog() {
    if (!isLocked) return
    DialogHelper.showCommonDialog(this, getString(R.string.settings_locked_title), getString(R.string.settings_locked_message))
}
