/*
 * Gathers the app's dialog and bottom-sheet builders, permission and system-state checks, schedule
 * and usage-time helpers, periodic-work setup and small HTTP parsing helpers as static methods on
 * DialogHelper's companion. Most dialogs go through showConfirmDialog: the disclaimer, feedback,
 * improvement and information dialogs each supply their own text and callbacks to it. The bottom
 * sheets share one full-height, expanded setup before their own content is wired. State kept
 * between calls lives outside the methods: the lazily created DialogHelper instance,
 * DialogStyles.disclaimerShown, and the CipherSuiteEntry.instances map that newCipherSuite and
 * getCipherSuite both write. confirmPasscode works in two calls per new passcode, first with no
 * earlier entry and then with it.
 */
package app.util

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.content.DialogInterface
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.billing.BillingHelper
import app.blockscreen.ClickActionListener
import app.color.picker.NotificationHelper
import app.constants.VideoViewListener
import app.data.presets.DialogButtonClickListener
import app.data.presets.DialogDismissListener
import app.data.presets.DialogStyles
import app.data.presets.DontShowAgainDismissListener
import app.data.presets.FaqToggleListener
import app.data.presets.LinkSpan
import app.data.presets.OtpVerifier
import app.data.presets.PasscodeSetter
import app.data.presets.ResetFlagAction
import app.data.presets.SettingsLauncher
import app.data.presets.MelteLinClickListener
import app.group.coroutines.AccessibilityPrompt
import app.group.coroutines.DialogActionClickListener
import app.group.coroutines.VideoPlayerListener
import app.settings.clicks.ResultCallback
import app.ui.binding.FaqDialogBinding
import app.ui.binding.HeaderImageBinding
import app.ui.binding.TipDialogBinding
import channels.ChannelSetup
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.datepicker.m_2
import com.google.android.material.timepicker.MaterialTimePicker
import com.mklimek.frameviedoview.FrameVideoView
import com.quadatra.R
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.workmanager.ServiceRestartWorkManager
import common.AppIdLookup
import compat.Api29Helper
import core.DimensionAdapter
import core.UniqueWorkContinuation
import core.WorkManagerCore
import coroutine.ActivityRunnable
import coroutine.ChannelState
import coroutine.CollectBlock
import feedback.ImprovementAction
import futures.ResultFuture
import http.CacheDirectives
import http.CipherSuiteEntry
import http.HeaderList
import protocol.YouTubeStateListener as HttpProtocol
import httputil.HeaderParser
import keys.ContextKey
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import response.ResponseStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import usage.UsageStatsReader
import work.PeriodicWorkBuilder
import work.WorkBuilder
import work.WorkConstraints
import work.WorkLogger
import workspec.WorkSpecification
import workstatus.WorkStatusQuery
import java.io.IOException
import java.net.ProtocolException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The instance members are the feedback and improvement dialogs and the cipher-suite lookup;
 * everything else sits in the companion and needs no instance, while getInstance hands out one
 * shared object.
 */
class DialogHelper : ContextKey {

    companion object {
        /**
         * Null until the first getInstance call, which stores the object created there and reuses
         * it afterwards.
         */
        private var instance: DialogHelper? = null

        /**
         * Builds a full-height help sheet with three toggles, two instruction texts whose word
         * "settings" is made clickable and an optional video, then shows and returns it.
         * activityLauncher must be non-null, because the second text's listener is built with
         * activityLauncher!!; a null lifecycleOwner only hides the video.
         */
        @JvmStatic
        fun showPermissionGuideSheet(context: Context, activityLauncher: ActivityLauncher<Intent>?, lifecycleOwner: Lifecycle?): BottomSheetDialog {
            val sheet = BottomSheetDialog(context)
            // The layout is inflated without a parent and its root becomes the sheet's content.
            val binding = FaqDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.faq_dialog, null))
            sheet.setContentView(binding.root)
            // State 3 is BottomSheetBehavior.STATE_EXPANDED; with peek height 0 and skipCollapsed
            // the sheet opens fully and never rests at a collapsed height.
            sheet.behavior.state = 3; sheet.behavior.peekHeight = 0; sheet.behavior.maxWidth = -1; sheet.behavior.skipCollapsed = true
            // -1 is MATCH_PARENT, so the Material sheet container fills the window in both
            // directions; the ?. skips this if that view is not found.
            sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply { layoutParams?.height = -1; layoutParams?.width = -1 }
            // All three toggles share the binding and differ only by the index 0, 1 or 2 given to
            // their listener.
            binding.firstToggle.setOnClickListener(FaqToggleListener(binding, 0))
            binding.secondToggle.setOnClickListener(FaqToggleListener(binding, 1))
            binding.thirdToggle.setOnClickListener(FaqToggleListener(binding, 2))
            binding.youtubeText.let {
                // LinkMovementMethod lets the text view pass taps on clickable spans in its text
                // to their handlers.
                it.movementMethod = LinkMovementMethod.getInstance()
                // createClickableSpan links the first lowercase "settings", here the one in "app
                // settings"; the text is set as SPANNABLE so the span is kept.
                it.setText(createClickableSpan("Go to Youtube's app settings, Within the Settings menu, you will need to look for the Picture-in-Picture (PiP) mode option. It may be under the \"General\" or \"Advanced\" section. Once you've found the PiP option, tap on it to access its settings. You should see a toggle switch that allows you to enable or disable PiP mode. To disable it, simply switch the toggle to the \"Off\" position.", ColorCompat.getColor(context, R.color.gray600), true, m_2(11, context)), TextView.BufferType.SPANNABLE)
            }

            binding.videoView.apply {
                // With no lifecycle to follow, the video stays hidden and neither the player
                // listener nor the observer is attached.
                visibility = if (lifecycleOwner == null) View.GONE else View.VISIBLE
                if (lifecycleOwner != null) {
                    addYouTubePlayerListener(VideoPlayerListener(1))
                    // The video view is registered as an observer of the given lifecycle, so it
                    // receives that lifecycle's events.
                    lifecycleOwner.addObserver(binding.videoView)
                }
            }
            binding.xiaomiText.let {
                it.movementMethod = LinkMovementMethod.getInstance()
                // The only lowercase "settings" in this text is in the closing "Go to settings",
                // which becomes the link.
                it.setText(createClickableSpan("The app blocking screen may not work on Xiaomi devices due to insufficient permissions. To enable the app blocking screen, you need to grant two specific permissions: \"Display Popup Window\" and \"Display Popup Window While in Background.\" Go to settings", ColorCompat.getColor(context, R.color.gray600), true, ClickActionListener(context, 11, activityLauncher!!)), TextView.BufferType.SPANNABLE)
            }
            sheet.create()
            sheet.show()
            // The close listener is attached after show(); the sheet is also returned so callers
            // can dismiss it themselves.
            binding.closeButton.setOnClickListener(DialogDismissListener(sheet, 2))
            return sheet
        }

        /**
         * Shows a Material time picker preset to hr and min under the fragment tag "timePicker";
         * the positive button goes to a ClickActionListener that receives fn and the picker
         * itself.
         */
        @JvmStatic
        fun showTimePicker(s: FragmentManager, hr: Int, min: Int, fn: (Int, Int) -> Unit) {
            // The picker's time model (package-private in Material) is filled by its Builder: the
            // given hour of day (with its AM/PM period) and minute.
            val picker = MaterialTimePicker.Builder().setHour(hr).setMinute(min).build()
            picker.show(s, "timePicker")
            picker.addOnPositiveButtonClickListener(ClickActionListener(fn, 12, picker))
        }

        /**
         * Shows a dialog that plays a bundled video, with cancel and OK buttons; OK receives fn.
         * The let block ends with the last setOnClickListener call, so callers get Unit rather
         * than the dialog.
         */
        @JvmStatic
        fun showVideoDialog(context: Context, fn: () -> Unit) = AlertDialog.Builder(context, R.style.DialogStyle).let { builder ->
            builder.setView(R.layout.fragment_video)
            // Neither back press nor an outside tap closes the dialog.
            val dialog = builder.show().apply { setCancelable(false)
                setCanceledOnTouchOutside(false)
                // The window attributes are replaced by a fresh LayoutParams, so only width and
                // height differ from defaults; width is screen width divided by 1.05, e.g. 1080 px
                // gives 1028 px.
                window?.attributes = WindowManager.LayoutParams().apply {
                    width = (context.resources.displayMetrics.widthPixels /1.05).toInt(); height = WindowManager.LayoutParams.WRAP_CONTENT }
            }

            // The views are looked up after show(), once the layout exists; a missing id throws at
            // the !!.
            val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)!!
            val cancelTv = dialog.findViewById<TextView>(R.id.cancel_btn)!!
            val videoView = dialog.findViewById<FrameVideoView>(R.id.video_view)!!
            // The URI is built from the package name and the resource id of R.raw.app_blocking,
            // with a dark background color passed alongside.
            videoView.a(Uri.parse("android.resource://${context.packageName}/${R.raw.app_blocking}"), Color.parseColor("#1d1d1d"))
            videoView.setFrameVideoViewListener(VideoViewListener(2))
            cancelTv.setOnClickListener(m_2(12, dialog))
            // The OK listener gets both fn and the dialog.
            okBtn.setOnClickListener(DialogButtonClickListener(fn, dialog))
        }

        fun parseCacheControl(headers: HeaderList): CacheDirectives {
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            // Headers are walked by index from 0 until size; names other than the two handled ones
            // jump straight to the next index.
            var i = 0; val size = headers.size()
            while (i < size) { val name = headers.name(i); val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) { if (headerValue != null) { canUseHeaderValue = false } else { headerValue = value }
                } else if (name.equals("Pragma", ignoreCase = true)) { canUseHeaderValue = false }
                else { i++; continue }
                // Example value "max-age=60, private": the name scan stops at '=' (index 7) giving
                // "max-age", and the parameter scan stops at ',' giving "60". The comma left in
                // place yields an empty directive on the next pass, which matches nothing, and
                // then " private" trims to "private".
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    // The directive name ends at '=', ',' or ';'
                    while (pos < value.length && value[pos] !in "=,;") pos++
                    val directive = value.substring(tokenStart, pos).trim()
                    var parameter: String? = null
                    // With no '=', the directive has no parameter and pos steps past the
                    // separator, or past the end.
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++
                    } else {
                        // Steps over the '=' and then over any spaces or tabs before the
                        // parameter.
                        pos++
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) pos++
                        if (pos < value.length && value[pos] == '"') {
                            // Quoted parameter
                            pos++
                            val parameterStart = pos
                            // A missing closing quote makes the rest of the value the parameter;
                            // the pos++ after it then moves past the end and ends the loop.
                            pos = value.indexOf('"', pos).let { if (it == -1) value.length else it }
                            parameter = value.substring(parameterStart, pos)
                            pos++
                        } else {
                            val parameterStart = pos
                            while (pos < value.length && value[pos] !in ",;") pos++
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    // Names are compared ignoring case; unknown directives are ignored, and a
                    // repeated directive overwrites the earlier value.
                    if ("no-cache".equals(directive, ignoreCase = true)) { noCache = true } else if ("no-store".equals(directive, ignoreCase = true)) { noStore = true } else if ("max-age".equals(directive, ignoreCase = true)) { maxAgeSeconds = HeaderParser.parseSeconds(-1, parameter) } else if ("s-maxage".equals(directive, ignoreCase = true)) { sMaxAgeSeconds = HeaderParser.parseSeconds(-1, parameter) } else if ("private".equals(directive, ignoreCase = true)) { isPrivate = true } else if ("public".equals(directive, ignoreCase = true)) { isPublic = true }
                    else if ("must-revalidate".equals(directive, ignoreCase = true)) { mustRevalidate = true } else if ("max-stale".equals(directive, ignoreCase = true)) { maxStaleSeconds = HeaderParser.parseSeconds(Integer.MAX_VALUE, parameter) }
                    else if ("min-fresh".equals(directive, ignoreCase = true)) { minFreshSeconds = HeaderParser.parseSeconds(-1, parameter) } else if ("only-if-cached".equals(directive, ignoreCase = true)) { onlyIfCached = true }
                    else if ("no-transform".equals(directive, ignoreCase = true)) { noTransform = true } else if ("immutable".equals(directive, ignoreCase = true)) { immutable = true } }
                // The raw header value goes into the result only if canUseHeaderValue held;
                // otherwise null is passed.
                i++ }; return CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, if (canUseHeaderValue) headerValue else null) }

        /**
         * Maps protocol identifiers by exact, case-sensitive match. Any name beginning with "h3",
         * such as "h3-29", gives HTTP_3, and every other string throws IOException.
         */
        fun parseProtocol(protocol: String) = when (protocol) {
            "http/1.0" -> HttpProtocol.HTTP_1_0
            "http/1.1" -> HttpProtocol.HTTP_1_1
            "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
            "h2" -> HttpProtocol.HTTP_2
            "spdy/3.1" -> HttpProtocol.SPDY_3
            "quic" -> HttpProtocol.QUIC
            else -> if (protocol.startsWith("h3", false))
                HttpProtocol.HTTP_3 else throw IOException("Unexpected protocol: $protocol")
        }

        /**
         * True when now lies inside any schedule whose days include today. Schedules are first
         * filtered by day, then each time window is checked, returning at the first hit.
         */
        fun isInGroupSchedule(groupSchedule: List<GroupScheduleDBModel>): Boolean { val today = Calendar.getInstance(); val mGroupSchedule = mutableListOf<GroupScheduleDBModel>(); for (mSchedule in groupSchedule) {
                // get(7) reads Calendar.DAY_OF_WEEK (1 for Sunday through 7 for Saturday), so the
                // days lists must use that numbering.
                if (mSchedule.days.contains(today.get(7))) {
                    mGroupSchedule.add(mSchedule) } }
                // No schedule for today returns false without any time checks.
                if (mGroupSchedule.isEmpty()) return false
                else{ for (schedule in mGroupSchedule) {
                        // start time
                        val start = Calendar.getInstance().apply {
                            // Only hour and minute are set, so start and end keep the clock's
                            // current seconds and milliseconds.
                            this.set(Calendar.HOUR_OF_DAY, schedule.startHour)
                            this.set(Calendar.MINUTE, schedule.startMinute)
                        }
                        // end time
                        val end = Calendar.getInstance().apply {
                            this.set(Calendar.HOUR_OF_DAY, schedule.endHour)
                            this.set(Calendar.MINUTE, schedule.endMinute)
                        }
                        val startTime = start.time; val endTime = end.time
                        // A start later than the end marks a window that crosses midnight, e.g.
                        // 22:00 to 06:00.
                        if (startTime.after(endTime)) {
                            // the schedule runs past midnight

                            val midnight = Calendar.getInstance().apply {
                                // Evening part: now between start and today's 23:59:59, e.g. 23:30
                                // inside 22:00–06:00.
                                this.set(Calendar.HOUR_OF_DAY, 23); this.set(Calendar.MINUTE, 59)
                                this.set(Calendar.SECOND, 59)
                            }.time
                            // Morning part: now between today's 00:00:00 and end, e.g. 05:00
                            // inside 22:00–06:00.
                            val startOfDay = Calendar.getInstance().apply {
                                this.set(Calendar.HOUR_OF_DAY, 0); this.set(Calendar.MINUTE, 0); this.set(
                                    Calendar.SECOND, 0
                                )
                            }.time
                            // after and before are strict, so an instant equal to a bound does not
                            // count.
                            if ((Date().after(startTime) && Date().before(midnight))) {
                                return true }
                            if ((Date().after(startOfDay) && Date().before(endTime))) {
                                return true } }
                        else if (Date().after(startTime) && Date().before(endTime)){
                            return true
                        } }
                // No window for today contains now.
                return false
            }
        }

        // Returns false for hop-by-hop headers, true for every other header name.
        fun isEndToEndHeader(header: String): Boolean {
            // Comparison ignores case, so "transfer-encoding" gives false and "Content-Type" gives
            // true.
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(
                header,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(
                header,
                ignoreCase = true
            ) &&
                    !"Proxy-Authorization".equals(
                        header,
                        ignoreCase = true
                    ) && !"TE".equals(
                header,
                ignoreCase = true
            ) && !"Trailers".equals(
                header,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(
                header,
                ignoreCase = true
            ) && !"Upgrade".equals(
                header,
                ignoreCase = true
            )
        }

        /**
         * Asks PowerManager whether this app's own package is exempt from battery optimizations.
         */
        @JvmStatic
        fun isIgnoringBatteryOptimizations(context: Context): Boolean {
            val pkgName = context.packageName

            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return pm.isIgnoringBatteryOptimizations(pkgName)
        }

        /**
         * Returns the length left after padding is removed. Example: length 100, flags 8, padding
         * 10 gives 99 after the pad-length byte, then 89. Padding 100 exceeds the 99 left and
         * throws IOException.
         */
        fun adjustForPadding(
            length: Int,
            flags: Int,
            padding: Int
        ): Int {
            var length = length
            // flag 8 marks a padded frame, whose padding length takes one byte
            if ((flags and 8) != 0) {
                val paddingFieldSize = 1
                length -= paddingFieldSize
            }
            // Padding equal to the remaining length is allowed and gives 0.
            if (padding > length) {
                throw IOException(
                    "PROTOCOL_ERROR padding $padding > remaining length $length"
                )
            }
            length -= padding
            return length
        }

        /**
         * Wraps the first occurrence of the lowercase word "settings" in a LinkSpan carrying the
         * color, underline choice and listener. The match is case-sensitive, so "Settings" is
         * passed over, and text must contain "settings" for the span bounds to be valid.
         */
        fun createClickableSpan(
            text: String,
            textColor: Int,
            isUnderLine: Boolean,
            onClick: View.OnClickListener
        ): SpannableString {
            val word = "settings"

            val spannableString = SpannableString(text)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(
                LinkSpan(textColor, isUnderLine, onClick),
                text.indexOf(word),
                text.indexOf(word) + word.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * Checks a range against a size: fromIndex below 0 or toIndex above size throws
         * IndexOutOfBoundsException, and fromIndex above toIndex throws IllegalArgumentException.
         * (2, 5, 4) fails the first check and (3, 2, 4) the second; (0, 4, 4) and the empty (2, 2,
         * 4) pass.
         */
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
        }

        /**
         * Builds a HeaderList from alternating names and values; headersOf(" Accept ", "text/html
         * ") stores "Accept" and "text/html". An odd count throws IllegalArgumentException.
         */
        fun headersOf(vararg namesAndValues: String): HeaderList {
            // The spread copies the varargs into a new array.
            val inputNamesAndValues = arrayOf(*namesAndValues)

            // Make sure we have an even number of names and values.
            require(inputNamesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // Trim leading and trailing whitespace from each string.
            val namesAndValues2 = inputNamesAndValues.copyOf()
            // The trimmed strings are written into the copy; the input array keeps its original
            // strings.
            for (i in namesAndValues2.indices) {
                require(namesAndValues2[i] != null) { "Headers cannot be null" }
                namesAndValues2[i] = inputNamesAndValues[i].trim()
            }

            // Validate each name and value pair.
            for (i in namesAndValues2.indices step 2) {
                // Names sit at even indices and values follow them; each pair goes through
                // DimensionAdapter.checkName and checkValue before the list is built.
                val name = namesAndValues2[i]
                val value = namesAndValues2[i + 1]
                DimensionAdapter.checkName(name)
                DimensionAdapter.checkValue(value, name)
            }

            return HeaderList(namesAndValues2)
        }

        /**
         * Sums use since local midnight across all groups: for each group, AppIdLookup gives its
         * package names and UsageStatsReader totals their milliseconds from start to now. An empty
         * list gives 0.
         */
        fun getTotalScreenTime(context: Service, data: List<SubGroupDBModel>): Long {
            // Today's midnight in the default time zone, with seconds and milliseconds cleared.
            val startCal = Calendar.getInstance(Locale.getDefault()).apply {
                this.set(Calendar.HOUR_OF_DAY, 0); this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0); this.set(Calendar.MILLISECOND, 0)
            }

            val start = startCal.timeInMillis; val end = System.currentTimeMillis(); var totalScreenTime = 0L
            for (group in data) {
                val packageNames = AppIdLookup.packagesFor(context, group.id)
                totalScreenTime += UsageStatsReader.totalUsageMillis(context, start, end, packageNames)
            }
            // Logs the total at error level under the tag "DetectedApp" on every call.
            Log.e("DetectedApp", "SCREENTIME ==> $totalScreenTime")
            return totalScreenTime
        }

        /** isInGroupSchedule under the name GroupDetailUpdater calls. */
        @JvmStatic
        fun isActive(groupSchedule: List<GroupScheduleDBModel>): Boolean = isInGroupSchedule(groupSchedule)

        /** isIgnoringBatteryOptimizations under the name the splash and permission screens call. */
        @JvmStatic
        fun isIgnoringBatteryOptimizations2(context: Context): Boolean = isIgnoringBatteryOptimizations(context)

        /** showConfirmDialog with the parameter names of its other callers; dismiss keeps its default. */
        @JvmStatic
        @JvmOverloads
        fun showConfirmDialogWithDefaults(context: Context, title: String, message: String, positiveText: String = "OK", negativeText: String, positiveAction: () -> Unit, negativeAction: () -> Unit): AlertDialog =
            showConfirmDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction)

        /** Information dialog; with a refLink its button opens that link (a video). */
        @JvmStatic
        @JvmOverloads
        fun showCommonDialog(context: Context, title: String, description: String, refLink: String? = null): AlertDialog =
            showConfirmDialog(context, title, description, if (refLink == null) "OK" else "Watch video", "", {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // activity. With no refLink this action does nothing, and the "" cancel text hides
                // the cancel button.
                if (refLink != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(refLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, {})

        /** Xiaomi "display pop-up window" permission prompt: allow opens the settings, cancel closes. */
        @JvmStatic
        fun showPermissionDialog(context: Context, onAllow: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener): AlertDialog =
            AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle("Display pop-up window")
                .setMessage("The app blocking screen may not work on Xiaomi devices due to insufficient permissions. Please allow \"Display Popup Window\" and \"Display Popup Window While in Background.\"")
                .setPositiveButton("Go to settings", onAllow)
                .setNegativeButton("Cancel", onCancel)
                .show()

        /** True when every one of the permissions is granted. */
        @JvmStatic
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
            permissions.all { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

        /**
         * Debug log under a fixed tag.
         */
        @JvmStatic
        fun log(message: String) {
            Log.d("QuadaTra", message)
        }

        /**
         * Error log under the same tag; error may be null.
         */
        @JvmStatic
        fun logError(message: String, error: Throwable?) {
            Log.e("QuadaTra", message, error)
        }

        /**
         * Synchronized on the companion, so concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): DialogHelper {
            return instance ?: DialogHelper().also {
                instance = it
            }
        }

        /**
         * Opens url in browserPackage when it can, otherwise in any app that handles ACTION_VIEW,
         * and returns whether an activity was started.
         */
        fun openUrlInBrowser(context: Context, browserPackage: String, url: String): Boolean {
            var url = url
            if (!url.contains("http")) {
                url = "https://$url"
            }
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // setPackage limits resolution to that one browser; if it is absent or cannot open
                // the link, ActivityNotFoundException leads to the second try.
                intent.setPackage(browserPackage)
                intent.putExtra("com.android.browser.application_id", browserPackage)
                // NEW_TASK is needed when context is not an activity; CLEAR_TASK clears any
                // existing task of the activity being started.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // Only ActivityNotFoundException reaches this retry; other exceptions from the
                // first attempt propagate. The retry sets no package and lets the system choose,
                // and any exception here returns false.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    context.startActivity(intent)
                    true
                } catch (ex: Exception) {
                    false
                }
            }
        }

        /**
         * Enqueues a periodic ServiceRestartWorkManager request as unique work named "Periodic",
         * then queries the work status and logs its first entry.
         */
        @JvmStatic
        fun scheduleServiceRestart(context: Context) {
            // The constraint values are passed to WorkConstraints as given.
            val constraints = WorkConstraints(1, false,
                false, false)
            val unit = TimeUnit.HOURS
            val builder: WorkBuilder = PeriodicWorkBuilder(ServiceRestartWorkManager::class.java)
            val workSpec = builder.workSpec
            // The requested interval is one hour, 3,600,000 ms.
            val intervalMillis = unit.toMillis(1L)
            val tag = WorkSpecification.TAG
            // Interval is at least 15 minutes, flex between 5 minutes and the interval
            if (intervalMillis < 900000L) {
                WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            // Interval and flex both start from the requested interval and are raised to at least
            // 900,000 ms; for one hour both stay 3,600,000.
            val interval = intervalMillis.coerceAtLeast(900000L)
            val flex = intervalMillis.coerceAtLeast(900000L)
            if (interval < 900000L) {
                WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            workSpec.intervalDuration = interval.coerceAtLeast(900000L)
            if (flex < 300000L) {
                WorkLogger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
            }
            if (flex > workSpec.intervalDuration) {
                WorkLogger.get().warning(tag, "Flex duration greater than interval duration; Changed to $interval")
            }
            // Flex is clamped between 300,000 ms and the interval, so here it equals the full
            // hour.
            workSpec.flexDuration = flex.coerceIn(300000L, workSpec.intervalDuration)
            // The "Periodic" tag and the constraints are set on the builder before build(), which
            // creates the request from them.
            builder.tags.add("Periodic")
            builder.workSpec.constraints = constraints
            val workRequest = builder.build()
            val workManager = WorkManagerCore.getInstance(context)
            // The single built request goes into a singleton list under the unique name
            // "Periodic", with 1 passed as the policy argument.
            UniqueWorkContinuation(workManager, "Periodic", 1, Collections.singletonList(workRequest)).enqueue()
            val statusQuery = WorkStatusQuery(workManager)
            // The status query runs on the task executor's serial executor; its future is then
            // read with get() for the log line.
            workManager.taskExecutor.serialExecutor.execute(statusQuery)
            Log.e("Started WorkManager", ((statusQuery.future as ResultFuture).get() as List<*>)[0]!!.toString())
        }

        /**
         * Reports whether the app may read usage statistics, based on the app-op mode for its own
         * uid and package.
         */
        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean { val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            val mode: Int
            // From Android 10 the check goes through Api29Helper; earlier versions call
            // checkOpNoThrow with OPSTR_GET_USAGE_STATS.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Helper.unsafeCheckOpNoThrow(appOps, android.os.Process.myUid(), context.packageName)
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                    context.packageName
                )
            }
            // MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS permission check. Any other mode
            // counts only when it is MODE_ALLOWED, so MODE_IGNORED and MODE_ERRORED give false.
            return if (mode == AppOpsManager.MODE_DEFAULT) { /* our app has not explicitly been allow nor denied the permission  but we check if we have the permission */
                context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) ==
                        PackageManager.PERMISSION_GRANTED } else (mode == AppOpsManager.MODE_ALLOWED)
        }

        /**
         * True only when accessibility is on and this app's MyAccessibilityService appears in the
         * enabled list, identified as "<package>/<canonical class name>".
         */
        @JvmStatic
        fun isAccessibilityServiceEnabled(context: Context): Boolean { val service = context.packageName + "/" + MyAccessibilityService::class.java.canonicalName
            var accessibilityEnabled = 0
            val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
            try {
                // A missing ACCESSIBILITY_ENABLED setting leaves the value at 0, which leads to
                // false.
                accessibilityEnabled = Settings.Secure.getInt( context.applicationContext.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            if (accessibilityEnabled == 1) {
                // The enabled list is colon-separated, e.g. "a.b/a.b.X:c.d/c.d.Y". Each entry is
                // compared ignoring case, and the first match returns true.
                val settingValue = Settings.Secure.getString( context.applicationContext.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                // A null list means no enabled services, so the result is false.
                if (settingValue != null) {
                    mStringColonSplitter.setString(settingValue)
                    while (mStringColonSplitter.hasNext()) { val accessibilityService = mStringColonSplitter.next()
                        if (accessibilityService.equals(service, ignoreCase = true)) {
                            return true } }
                }
            }
            return false
        }

        /**
         * Shows a dialog that cannot be cancelled, built from a fixed layout. It fills title,
         * message and button labels, then wires OK, cancel and dismiss callbacks and returns the
         * shown dialog. The "don't show again" checkbox is handed to both the OK and the dismiss
         * listener together with onDontShowAgainChecked.
         */
        fun showConfirmDialog(
            ctx: Context,
            title: String,
            message: String,
            okButtonText: String = "OK",
            cancelButtonText: String,
            onOkClicked: () -> Unit,
            onCancelClicked: () -> Unit,
            onDismiss: () -> Unit = ResetFlagAction.ACTION_0,
            showDoNotShowAgain: Boolean = false,
            onDontShowAgainChecked: () -> Unit = ResetFlagAction.ACTION_1,
        ): AlertDialog {
            // The layout and several view ids are given as plain numbers. Every lookup uses !!, so
            // the layout must contain all five views.
            val builder = AlertDialog.Builder(ctx, R.style.DialogStyle)
            builder.setView(2131492920)
            // show() comes before the lookups because the dialog's views only exist once it is
            // shown.
            val dialog = builder.show()
            // Back press and outside taps leave the dialog open.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val titleView = dialog.findViewById<TextView>(2131297202)!!
            val messageView = dialog.findViewById<TextView>(2131297144)!!
            val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)!!
            val cancelTv = dialog.findViewById<TextView>(R.id.cancel_btn)!!
            val dontShowAgainBox = dialog.findViewById<MaterialCheckBox>(2131296439)!!
            titleView.text = title
            messageView.text = message
            okBtn.text = okButtonText
            cancelTv.text = cancelButtonText
            // An empty label hides its button; showDisclaimer and showCommonDialog pass "" as the
            // cancel text to get a single-button dialog.
            if (cancelButtonText.isEmpty()) {
                cancelTv.visibility = View.GONE
            }
            if (okButtonText.isEmpty()) {
                okBtn.visibility = View.GONE
            }
            // The checkbox is only ever made visible here; otherwise its visibility is whatever
            // the layout sets.
            if (showDoNotShowAgain) {
                dontShowAgainBox.visibility = View.VISIBLE
            }
            cancelTv.setOnClickListener(DialogButtonClickListener(dialog, onCancelClicked, 2))
            okBtn.setOnClickListener(DialogActionClickListener(dialog, dontShowAgainBox, onDontShowAgainChecked, onOkClicked, 2))
            // The dismiss listener receives the checkbox as well as the checkbox callback and
            // onDismiss.
            dialog.setOnDismissListener(DontShowAgainDismissListener(dontShowAgainBox, onDontShowAgainChecked, onDismiss))
            return dialog
        }

        /**
         * Skips everything once DialogStyles.disclaimerShown is true. The flag is set right after
         * the dialog is shown, not when it closes.
         */
        fun showDisclaimer(context: Context,launcher: AccessibilityPrompt) {
            if (DialogStyles.disclaimerShown) return
            val title = context.getString(R.string.string_disclaimer)
            val message = context.getString(2131952064)
            val okText = context.resources.getString(R.string.close)
            val cancelText = ""
            // Positional call: ACTION_5 for OK, ACTION_6 for cancel and ACTION_7 for dismiss, then
            // true to show the checkbox and launcher as the checkbox callback. The "" cancel text
            // hides the cancel button.
            showConfirmDialog(context, title, message, okText, cancelText, ResetFlagAction.ACTION_5, ResetFlagAction.ACTION_6, ResetFlagAction.ACTION_7, true, launcher)
            DialogStyles.disclaimerShown = true }
        /**
         * Splits a status line into protocol, code and message. "HTTP/1.1 404 Not Found": index 8
         * is a space and index 7 is '1', giving HTTP_1_1. The code 404 comes from indices 9–11,
         * and the message from index 13 on is "Not Found". "ICY 200 OK" starts its code at 4,
         * "SOURCETABLE 200 OK" at 12.
         */
        fun parseStatusLine(statusLine: String): ResponseStatus {
            var protocol: HttpProtocol
            var code: Int
            var codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) { // "HTTP/1.0 200 OK" or "HTTP/1.1 200 OK"
                // statusLine[7] - '0' turns the minor version digit into an Int; only 0 and 1 are
                // accepted.
                if (statusLine.length < 9 || statusLine[8] != ' ') { throw ProtocolException("Unexpected status line: $statusLine") }; val httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
                protocol = when (httpMinorVersion) {
                    0 -> HttpProtocol.HTTP_1_0
                    1 -> HttpProtocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) { // "ICY 200 OK"
                protocol = HttpProtocol.HTTP_1_0; codeStart = 4
            } else if (statusLine.startsWith("SOURCETABLE ")) { // SOURCETABLE 200 OK
                protocol = HttpProtocol.HTTP_1_1; codeStart = 12
            } else { throw ProtocolException("Unexpected status line: $statusLine") }
            // Three characters must follow codeStart to hold the code.
            if (statusLine.length < codeStart + 3) { throw ProtocolException("Unexpected status line: $statusLine") }
            // A code that is not numeric throws ProtocolException.
            code = statusLine.substring(codeStart, codeStart + 3).toIntOrNull() ?: throw ProtocolException("Unexpected status line: $statusLine")
            var message = ""
            // Anything after the code must start with a space; "HTTP/1.1 200" alone gives an empty
            // message.
            if (statusLine.length > codeStart + 3) { if (statusLine[codeStart + 3] != ' ') { throw ProtocolException("Unexpected status line: $statusLine") }
                message = statusLine.substring(codeStart + 4) }
            return ResponseStatus(protocol, code, message) }
        /**
         * Posts notification 101, counting down to when blockedAppName will be locked; tapping it
         * opens MainActivity.
         */
        fun showLockCountdownNotification(context: Context, blockedAppName: String, timeLeft: Long) {
            // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0; apps
            // targeting Android 12 or later must state mutability, here FLAG_IMMUTABLE.
            val settingsIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createBuilder(context) }
            else { @Suppress("deprecation") Notification.Builder(context) }).setChronometerCountDown(true)
            // The chronometer counts down to now + timeLeft. With timeLeft 15,000 ms the text says
            // "15 sec" and the timer reaches zero at the lock moment; integer division makes
            // 15,999 ms also show 15 sec.
            val future = Date().time + timeLeft
            with(builder) { setSmallIcon(R.drawable.small_icon)
                setContentTitle("QuadaTra Service"); setContentText("$blockedAppName will be locked in ${timeLeft / 1000} sec"); setContentIntent(settingsIntent); setChronometerCountDown(true)
                // setOnlyAlertOnce makes later posts under the same id update without alerting
                // again.
                setUsesChronometer(true); setShowWhen(true); setOnlyAlertOnce(true); setWhen(future)
                setPriority(Notification.PRIORITY_HIGH)
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android O and later, the timeout is set and the channel created before notify.
            // The fixed id 101 makes each call replace the previous notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { NotificationHelper.setTimeout(builder, timeLeft); ChannelSetup.prepare(); manager.createNotificationChannel(
                NotificationHelper.createChannel()
            ) }; manager.notify(101, builder.build()) }
        /**
         * Shows a full-height sheet with a passcode entry. The title asks for the old passcode
         * when one exists, or a new one otherwise. The entry's OtpVerifier gets the old passcode,
         * two Ref holders, the binding, the callback and the sheet.
         */
        fun showPasscodeDialog(activity: FragmentActivity, oldPasscode: String, resultCallback: ResultCallback) {
            val sheet = BottomSheetDialog(activity)
            val binding = HeaderImageBinding.bind(LayoutInflater.from(activity).inflate(R.layout.header_image, null))
            sheet.setContentView(binding.root); sheet.behavior.state = 3; sheet.behavior.peekHeight = 0; sheet.behavior.maxWidth = -1; sheet.behavior.skipCollapsed = true
            sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply { layoutParams?.height = -1; layoutParams?.width = -1 }
            sheet.create()
            // Mutable boxes shared with OtpVerifier, so whatever it stores in them lasts across
            // successive entries in the same sheet.
            val passcodeInputCount = Ref.BooleanRef()
            val firstPasscode = Ref.ObjectRef<String?>()
            val title = if (oldPasscode.isEmpty()) "Enter New Passcode" else "Enter Old Passcode"
            binding.header.title.text = title
            binding.header.otpView.setOtpListener(OtpVerifier(oldPasscode, passcodeInputCount, binding, firstPasscode, resultCallback, sheet))
            sheet.show()
            // 360 ms after show(), focus moves to the hidden input and the soft keyboard is
            // requested for it.
            Handler(Looper.getMainLooper()).postDelayed({ binding.header.otpView.hiddenInput?.requestFocus(); (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.header.otpView.hiddenInput, 0) }, 360)
            // Tapping the image view goes to DialogDismissListener with the sheet.
            binding.imageView.setOnClickListener(DialogDismissListener(sheet, 3)) }
        /**
         * Shows the tip sheet and returns it. When isMandatory, the sheet cannot be dragged,
         * cancelled or closed by an outside tap; the title changes, the loading view and cancel
         * button are hidden, and the close button is shown.
         */
        @JvmStatic
        fun showTipDialog(activity: FragmentActivity, billingHelper: BillingHelper, isMandatory: Boolean, onCloseTipScreen: (() -> Unit)?) = BottomSheetDialog(activity).let { sheet ->
            val binding = TipDialogBinding.bind(LayoutInflater.from(activity).inflate(R.layout.tip_dialog, null))
            sheet.setContentView(binding.root)
            sheet.behavior.state = 3
            sheet.behavior.peekHeight = 0
            sheet.behavior.maxWidth = -1
            sheet.behavior.skipCollapsed = true
            if (isMandatory) { sheet.behavior.isDraggable = false; sheet.setCanceledOnTouchOutside(false); sheet.setCancelable(false) }
            sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply { layoutParams?.height = -1; layoutParams?.width = -1 }
            sheet.create()

            if (isMandatory) { binding.title.text = activity.getString(R.string.limit_exceeded_for_free); binding.loadingView.visibility = View.GONE; binding.closeButton.visibility = View.VISIBLE; binding.cancelButton.visibility = View.GONE }

            // Products are looked up only when the billing client is ready; otherwise the tip
            // views keep their layout state and get no listeners.
            if (billingHelper.billingClient.isReady()) {
                val kindTipProduct = billingHelper.findProductDetails("kind_tip")
                val generousTipProduct = billingHelper.findProductDetails("generous_tip")
                val amazingTipProduct = billingHelper.findProductDetails("amazing_tip")
                // Each has* flag is true only when its product was found.
                binding.hasKindTip = kindTipProduct!=null
                binding.hasGenerousTip = generousTipProduct!=null
                binding.hasAmazingTip = amazingTipProduct!=null
                // A missing product or price shows an empty string.
                binding.kindTipView.text = kindTipProduct?.priceInfo()?.formattedPrice ?: ""
                binding.generousTipView.text = generousTipProduct?.priceInfo()?.formattedPrice ?: ""
                binding.amazingTipView.text = amazingTipProduct?.priceInfo()?.formattedPrice ?: ""
                // Each tip view's listener gets its product, possibly null, and an index 0, 1 or
                // 2.
                binding.kindTipView.setOnClickListener(MelteLinClickListener(billingHelper, activity, kindTipProduct, 0))
                binding.generousTipView.setOnClickListener(MelteLinClickListener(billingHelper, activity, generousTipProduct, 1))
                binding.amazingTipView.setOnClickListener(MelteLinClickListener(billingHelper, activity, amazingTipProduct, 2))
            }

            sheet.show()
            binding.cancelButton.setOnClickListener(DialogDismissListener(sheet, 4))
            // The close button gets onCloseTipScreen, which may be null, together with the sheet.
            binding.closeButton.setOnClickListener(ClickActionListener(onCloseTipScreen, 13, sheet))
            sheet
        }

        /**
         * Two-call passcode confirmation. With reEnterPasscode null, the title switches to
         * "Re-enter Passcode", passcodeSetter receives the entry and the input is cleared. On the
         * next call a match, e.g. "1234" then "1234", sets every box to state 2, reports the
         * passcode and dismisses. A mismatch clears the box states and empties the input 360 ms
         * later.
         */
        fun confirmPasscode(passcode: String, reEnterPasscode: String?, binding: HeaderImageBinding, resultCallback: (String) -> Unit, dialog: BottomSheetDialog, passcodeSetter: PasscodeSetter) {
            if (reEnterPasscode == null) { binding.header.title.text = "Re-enter Passcode"
                passcodeSetter.invoke(passcode); binding.header.otpView.setOTP(""); binding.header.otpView.moveFocusToEnd() }
            else {
                if (passcode == reEnterPasscode) { binding.header.otpView.boxes?.forEach { it.setViewState(2) }
                    resultCallback(passcode); dialog.dismiss() }
                else { binding.header.otpView.clearStates()
                    Handler(Looper.getMainLooper()).postDelayed({ binding.header.otpView.setOTP("") }, 360); } } }
        /**
         * Creates an entry and stores it in the shared CipherSuiteEntry.instances map under
         * javaName, replacing any entry already there.
         */
        fun newCipherSuite(javaName: String): CipherSuiteEntry { val result = CipherSuiteEntry(javaName)
            CipherSuiteEntry.instances[javaName] = result
            return result }

        suspend fun invokeAllSuspend(list: List<Any?>, ctx: ChannelState) {
            // Collects clean-up actions while updating, then runs them all; the first failure is thrown with later ones suppressed.
            val list2 = mutableListOf<suspend () -> Unit>()
            // ctx.execute gets a CollectBlock holding both lists; the loop below reads list2 right
            // after it returns.
            ctx.execute(CollectBlock(list, list2))
            var outerE: Throwable? = null
            // Every action runs even after a failure. If A throws e1, B succeeds and C throws e2,
            // then e1 is thrown with e2 suppressed.
            for (r in list2) {
                try { r.invoke() } catch (e: Throwable) { if (outerE == null) { outerE = e } else { outerE.addSuppressed(e) } } }
            if (outerE != null) throw outerE }
    }

    /**
     * Feedback prompt: OK goes to SettingsLauncher built with ctx and 0.
     */
    fun showFeedbackDialog(ctx: MainActivity) {
          val title = ctx.resources.getString(2131952130)
          val message = ctx.resources.getString(R.string.feedback_body)
          val okText = ctx.resources.getString(2131951749)
          val cancelText = ctx.resources.getString(R.string.no_thanks)
          // Cancel, and the dismiss that follows any answer, mark the pop-up shown; "don't show
          // again" keeps its default, and the checkbox stays hidden.
          showConfirmDialog(ctx, title, message, okText, cancelText,
             SettingsLauncher(ctx,0), ResetFlagAction.FEEDBACK_CANCEL,
             onDismiss = ResetFlagAction.FEEDBACK_CANCEL)
    }

    /**
     * Improvement prompt: OK runs an ImprovementAction built with 1 and onsubmitBugAction, while
     * cancel and dismiss both run IMPROVEMENT_CANCEL.
     */
    fun showImprovementDialog(ctx: MainActivity,onsubmitBugAction:ActivityRunnable) {
        val title = ctx.resources.getString(R.string.improvement_title)
        val message = ctx.resources.getString(R.string.improvement_desc)
        val okText = ctx.resources.getString(R.string.report_a_bug)
        val cancelText = ctx.resources.getString(R.string.i_ll_do_it_later)
        showConfirmDialog(
            ctx, title, message, okText, cancelText,
            ImprovementAction(1,onsubmitBugAction), ResetFlagAction.IMPROVEMENT_CANCEL,
            onDismiss = ResetFlagAction.IMPROVEMENT_CANCEL)
    }

    /**
     * Synchronized on this DialogHelper, so callers sharing getInstance() read and fill the map
     * one at a time. Returns the entry for javaName, trying the name with TLS_ and SSL_ swapped
     * before creating a new one.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): CipherSuiteEntry { val instances = CipherSuiteEntry.instances
        var result: CipherSuiteEntry? = instances[javaName]
        if (result == null) {
            // A missing "TLS_RSA_WITH_AES_128_CBC_SHA" is looked up as
            // "SSL_RSA_WITH_AES_128_CBC_SHA", and the reverse; names with neither prefix are
            // looked up again unchanged.
            result = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4) else if (javaName.startsWith(
                        "SSL_"
                    )
                ) "TLS_" + javaName.substring(4) else javaName
            ]
            if (result == null) {
                // Neither spelling is known, so a new entry is made for javaName.
                result = CipherSuiteEntry(javaName)
            }
            // Stored under the requested name, so the next call for it finds the entry directly.
            instances[javaName] = result
        }
        return result }
}
