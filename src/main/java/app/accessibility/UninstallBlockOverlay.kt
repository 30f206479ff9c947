/*
 * Shows a full-screen uninstall-prevention overlay, guarded by an overlayAdded flag. It sends the
 * user home, builds the layout parameters and view, starts an alert video, logs the event to two
 * analytics clients, starts a button countdown, and then adds the view to the window manager. All
 * of this state lives on the shared service.db object, so hideOverlay and the back-key listener
 * work on the same binding, timer and overlayViews list.
 */
package app.accessibility

import L3.o_2
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import app.blockscreen.BackKeyListener
import app.blockscreen.ButtonCountdownTimer
import app.ui.binding.VideoControlsBinding
import app.constants.VideoViewListener
import com.quadatra.R
import com.quadatra.service.MyAccessibilityService
import org.json.JSONObject

fun uninstallBlockOverlay(service: MyAccessibilityService) {
    val data = service.db.value
    // The flag is set before the view is added, and this function does not reset it if addView
    // fails.
    if (!data.overlayAdded) {
        // Sends the user back to the home screen before the overlay is shown
        val globalActionHome = 2
        service.performGlobalAction(globalActionHome)
        data.overlayAdded = true
        data.context = service
        data.overlayAdded = true
        val layoutInflater = service.getSystemService("layout_inflater") as LayoutInflater
        data.windowManager = data.context
            .getSystemService("window") as WindowManager
        // API level 26 and above use a different window type, and both branches pass the same
        // size, flags and format.
        data.layoutParams = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams(
            -1, -1, 2038, -2080374238, 1
        ) else WindowManager.LayoutParams(-1, -1, 2002, -2080374238, 1)
        data.layoutParams?.gravity = 51
        data.layoutParams?.screenOrientation = 1
        data.binding = VideoControlsBinding.inflate(layoutInflater)
        data.mixpanelAPI = o_2.e(data.context, false)
        val uninstallSound = Uri.parse("android.resource://" + data.context
            .packageName + "/" + R.raw.alert.toString())
        val colorBackground: Int = Color.parseColor("#1d1d1d")
        data.binding.videoView.a(uninstallSound, colorBackground)
        val videoViewListener = VideoViewListener(1)
        data.binding.videoView.setFrameVideoViewListener(videoViewListener)
        data.binding.playButton.setOnClickListener { data.hideOverlay() }
        val jSONObject1: JSONObject =
            JSONObject().put("Description", "The Uninstall Prevention Was Triggered")
        data.mixpanelAPI.i(jSONObject1, "Uninstall Prevention Activated")
        data.mixpanelAPI.c()
        data.analytics.value.logEvent(
            mapOf(
                Pair(
                    "Description",
                    "The Uninstall Prevention Was Triggered"
                )
            ),
            "Uninstall Prevention Activated"
        )
        data.analytics.value.flush()
        val playButton = data.binding.playButton
        // Cancelling any earlier timer leaves only one countdown driving the play button.
        data.timer?.cancel()
        data.timer = ButtonCountdownTimer(playButton, data)
        data.timer?.start()
        data.layoutParams!!.dimAmount = 1.0f
        // The root is made focusable and given focus so the back-key listener gets key events, and
        // addView errors are only printed.
        try {
            data.binding.root.isFocusableInTouchMode = true
            data.binding.root.isFocusable = true
            data.binding.root.isClickable = true
            data.binding.root.setOnKeyListener(BackKeyListener(data, 1))
            data.windowManager?.addView(
                data.binding.root, data.layoutParams
            )
            data.overlayViews.add(data.binding.root)
            data.binding.root.requestFocus()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
