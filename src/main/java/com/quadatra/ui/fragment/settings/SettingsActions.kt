package com.quadatra.ui.fragment.settings

import android.app.Activity
import android.app.AlertDialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import app.util.DialogHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.quadatra.service.DeviceAdminService
import com.quadatra.ui.activity.web.WebViewActivity

/** No coach-mark video address exists in the app, so these dialogs show no video button. */
val INSTRUCTIONS_COACH_MARK_VIDEO_URL: String? = null
val HOW_TO_EXIT_COACH_MARK_VIDEO_URL: String? = null

/** Opens the address in the app's web screen. */
fun navigateToInAppWebViewScreen(navController: NavController, url: String) {
    navController.context.startActivity(Intent(navController.context, WebViewActivity::class.java).putExtra("WEB_URL", url))
}

/** A short press pulse on the tapped view. */
private fun pulse(view: View) {
    view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L)
        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start() }.start()
}

fun animateShare(context: Context, view: View) = pulse(view)

fun animateHeart(context: Context, view: View) = pulse(view)

fun animateSwitch(view: View, context: Context) = pulse(view)

fun Activity.lightStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
}

/** The app-unlocked notification setting on (pin) or off (unpin). */
fun SettingsFragment.pinNotification() {
    helper?.setPinned(true)
}

fun SettingsFragment.unpinNotification() {
    helper?.setPinned(false)
}

/** The community group link (the join link of the More screen). */
fun SettingsFragment.onTelegramGroupClicked() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://calmly.example/join-beta-android")))
}

/** The system screen that makes DeviceAdminService a device admin (prevents uninstalling). */
fun showAdminSettings(activity: Activity) {
    activity.startActivity(
        Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(activity, DeviceAdminService::class.java))
    )
}

/** Tells that apps restricted in India can't be chosen; with shouldBlockBack only its button closes it. */
fun DialogHelper.showIndiaRestrictedAppsDialog(activity: Activity, shouldBlockBack: Boolean): AlertDialog =
    AlertDialog.Builder(activity)
        .setTitle("Restricted apps in India")
        .setMessage("Apps that are restricted in India are not available here.")
        .setPositiveButton("OK", null)
        .setCancelable(!shouldBlockBack)
        .show()

/** The Play in-app review: asks whether the user enjoys the app, then starts the review flow. */
object RateHelper {
    fun launchInAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
    }

    fun showIntentionSelectionDialog(context: Context, activity: Activity) {
        AlertDialog.Builder(context)
            .setTitle("Enjoying QuadaTra?")
            .setPositiveButton("Rate us") { _, _ -> launchInAppReview(activity) }
            .setNegativeButton("Not now", null)
            .show()
    }
}
