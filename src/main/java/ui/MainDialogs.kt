package ui

import app.util.DialogHelper
import com.quadatra.ui.activity.main.MainActivity
import coroutine.ActivityRunnable

/** The "how do you like the app" feedback prompt. */
fun MainActivity.showFeedbackDialog() = DialogHelper().showFeedbackDialog(this)

/** The prompt that asks for improvement ideas; its main button opens the bug report. */
fun MainActivity.showImprovementDialog() = DialogHelper().showImprovementDialog(this, ActivityRunnable(ActivityRunnable.REPORT_BUG, this))
