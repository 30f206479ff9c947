/*
 * Shows a full-screen block overlay over an app or website the user opened, and decides which
 * unlock path that screen offers. showOverlay must run first: it stores the group, subgroup,
 * schedule, package and screen time in fields, updates persisted counters (promo, onboarding,
 * streaks, daily opens), fills the view binding and adds its root to the WindowManager.
 * updateUnlockButton and startCountdown read those same fields and dailyOpenCount to choose button
 * texts, listeners and the timer length. doNotUnlock ends the session by sending the user home and
 * removing the views tracked in overlayViews; unlockApp works on Dispatchers.IO and then calls
 * UnlockAppAction.unlock.
 */
package app.blockscreen

import L3.o_2
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.StreakCountModel
import com.elvedor.domain.model.SubGroupDBModel
import com.google.android.material.button.MaterialButton
import com.quadatra.R
import app.constants.VideoViewListener
import app.ui.binding.PlayerOverlayBinding
import extensions.handle
import extensions.remove
import extensions.show
import analytics.AnalyticsLogger
import viewmodel.IntentionalReasonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import l1.AppDatabaseHolder
import app.data.presets.ListConstants
import app.settings.AppHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Holds the state of one block screen; as a KoinComponent it gets the view model and analytics
 * logger through inject(), which resolves them lazily on first access rather than at construction.
 */
class BlockScreenOverlay : KoinComponent {
    /**
     * Assigned only in showOverlay; updateUnlockButton reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerOverlayBinding
    /**
     * Set in showOverlay; the safe calls mean adding and removing views are skipped while it is
     * still null.
     */
    @JvmField var windowManager: WindowManager? = null
    /**
     * Rebuilt on each showOverlay; its dimAmount is set to 1 just before the root view is added,
     * so the value only takes effect through that addView.
     */
    var layoutParams: WindowManager.LayoutParams? = null
    val viewModel: IntentionalReasonViewModel by inject()
    /**
     * Only one countdown is kept: startCountdown and doNotUnlock cancel whatever timer this field
     * holds before replacing it or leaving the screen.
     */
    @JvmField var countDownTimer: UnlockCountdownTimer? = null

    /**
     * Today's open count as text, taken from a Float, so 3 opens read as "3.0"; startCountdown and
     * updateUnlockButton parse it back with toFloat, so it must stay numeric. It stays "0" when no
     * count record exists.
     */
    var dailyOpenCount: String = "0"
    /**
     * Copied from the stored streak record in showOverlay and zeroed there when today's opens pass
     * the limit; the milestone lookup keys on currentStreaks.
     */
    var currentStreaks = 0
    var bestStreaks = 0
    /**
     * Screen time passed in by the caller; updateUnlockButton compares it with the group's daily
     * screen-time limit, and a value of 0 never counts as over the limit.
     */
    var screenTimeMillis = 0L
    /**
     * Must be set by showOverlay before startCountdown or updateUnlockButton run, since both
     * dereference it with !!.
     */
    @JvmField var group: GroupDBModel? = null
    @JvmField var subGroup: SubGroupDBModel? = null
    var groupSchedule: GroupExerciseScheduleDBModel? = null
    @JvmField var packageName: String = ""
    lateinit var mixpanelAPI: o_2
    val analytics: AnalyticsLogger by inject()
    /**
     * Local midnight of the current day, recomputed in showOverlay; its millis are the date stamp
     * for streak and daily-count records, so records from the same day compare equal.
     */
    var dayStart = Calendar.getInstance(Locale.getDefault())
    /**
     * Set true when showOverlay starts and false in doNotUnlock.
     */
    @JvmField var isShowing: Boolean = false

    lateinit var context: Context
    /**
     * Each root added to the WindowManager is appended here, so doNotUnlock can remove all of
     * them, including roots from earlier showOverlay calls that were never removed.
     */
    @JvmField val overlayViews: ArrayList<View> = ArrayList()

    var capturedUrl: String = ""
    var browserPackageName: String = ""

    val extras: LinkedHashMap<String, Job> = LinkedHashMap()

    /**
     * Leaves the block screen without unlocking: logs the choice, stops the countdown, starts the
     * home screen and only then removes the tracked overlay views.
     */
    fun doNotUnlock() {
        analytics.logEvent(
            mapOf("Description" to "User Pressed Do Not Unlock"),
            "Pause Did Not Unlock App"
        )
        analytics.flush()

        countDownTimer?.cancel()
        // ACTION_MAIN with CATEGORY_HOME opens the launcher; FLAG_ACTIVITY_NEW_TASK is needed
        // because the context is a Service, not an Activity.
        val homeScreenIntent = Intent(Intent.ACTION_MAIN)
        homeScreenIntent.addCategory(Intent.CATEGORY_HOME)
        homeScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(homeScreenIntent)
        isShowing = false
        val iterator = overlayViews.iterator()
        try {
            while (iterator.hasNext()) {
                // removeViewImmediate detaches each view synchronously; an exception from the
                // window manager is caught and printed.
                windowManager?.removeViewImmediate(iterator.next())
            }
            overlayViews.clear()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds and attaches the block screen. Order matters: fields are stored first because
     * updateUnlockButton and the listeners read them, persisted counters are updated before the
     * title and streak texts that display them, and updateUnlockButton runs before addView so the
     * buttons are set up when the window appears. _capturedUrl and _browserPackageName default to
     * empty strings.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showOverlay(
        mContext: Service,
        _groupDBModel: GroupDBModel,
        _subGroupDBModel: SubGroupDBModel,
        _groupSchedule: GroupExerciseScheduleDBModel?,
        _packageName: String,
        screenTimeMillis: Long,
        _capturedUrl: String = "",
        _browserPackageName: String = ""
    ) {
        context = mContext
        isShowing = true
        group = _groupDBModel
        subGroup = _subGroupDBModel
        groupSchedule = _groupSchedule
        packageName = _packageName
        this.screenTimeMillis = screenTimeMillis
        this.capturedUrl = _capturedUrl
        this.browserPackageName = _browserPackageName
        // The "layout_inflater" service name is the value of Context.LAYOUT_INFLATER_SERVICE.
        val layoutInflater =
            mContext.getSystemService("layout_inflater") as LayoutInflater

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From Android O, overlays from ordinary apps must use TYPE_APPLICATION_OVERLAY; older
        // releases get TYPE_PHONE. Both branches use the same flags: full screen, layout past the
        // system bar limits, touches outside the window passed on, and the window behind dimmed.
        layoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                /* w = */ WindowManager.LayoutParams.MATCH_PARENT,
                /* h = */ WindowManager.LayoutParams.MATCH_PARENT,
                /* _type = */ WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                /* _flags = */
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                /* _format = */ PixelFormat.OPAQUE
            )
        } else {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                PixelFormat.OPAQUE
            )
        }
        // Anchors the window at the top-left corner and asks for portrait orientation while it is
        // shown.
        layoutParams!!.gravity = Gravity.TOP or Gravity.LEFT
        layoutParams!!.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A fresh binding is inflated on every call, so each showOverlay adds a new root view.
        binding = PlayerOverlayBinding.inflate(layoutInflater)
        mixpanelAPI = o_2.e(context, false)
        // With a custom block screen the static image view replaces the video holder, and the text
        // and button colours come from the custom repository so they contrast with the chosen
        // background.
        if (viewModel.customBlockRepo.hasCustomBlockScreen()) {
            binding.playerView.visibility = View.VISIBLE
            binding.playerViewHolder.visibility = View.GONE
            // An empty stored background falls back to the bundled placeholder; otherwise the
            // stored string is Base64-decoded into bytes that BitmapFactory turns into the image.
            if (viewModel.customBlockRepo.getCustomBlockBackGroundDrawable().isEmpty()) {
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholder_block_screen)
                binding.playerView.setImageDrawable(drawable)
            } else {
                val decodedString = Base64.decode(viewModel.customBlockRepo.getCustomBlockBackGroundDrawable(), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.playerView.setImageBitmap(bitmap)
            }
            // The CUSTOM_BLOCK_BACKGROUND and CUSTOM_BLOCK_MAIN_TEXT colours are read straight
            // from tinyDB, which requires the repository to be an AppDatabaseHolder, or the cast
            // throws ClassCastException.
            binding.tvBackground.setBackgroundColor(
                (viewModel.customBlockRepo.repository as AppDatabaseHolder).tinyDB.getInt("CUSTOM_BLOCK_BACKGROUND")
            )
            // The title and both streak views share one contrast colour, while the unlock button
            // gets the accent colour.
            binding.textTitle.setTextColor(viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor())
            binding.tvCurrentStreaks.setTextColor(viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor())
            binding.tvBestStreaks.setTextColor(viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor())
            binding.textMessage.setTextColor(
                (viewModel.customBlockRepo.repository as AppDatabaseHolder).tinyDB.getInt("CUSTOM_BLOCK_MAIN_TEXT")
            )
            binding.btnUnlock.setTextColor(viewModel.customBlockRepo.getAccentColorAccordingToBackgroundColor())

        }
        val uri = Uri.parse(
            "android.resource://${context.packageName}/${R.raw.calm_lofi_video}"
        )
        val backgroundColor = Color.parseColor("#1d1d1d")
        binding.playerViewHolder.a(uri, backgroundColor)
        binding.playerViewHolder.setFrameVideoViewListener(VideoViewListener(0))
        binding.btnGoHome.setOnClickListener(
            OverlayNavClickListener(0, this)
        )
        // Truncates to local midnight today; all streak and daily-count date stamps below are
        // compared with this value.
        dayStart = Calendar.getInstance(Locale.getDefault())
        dayStart[Calendar.HOUR_OF_DAY] = 0
        dayStart[Calendar.MINUTE] = 0
        dayStart[Calendar.SECOND] = 0
        dayStart[Calendar.MILLISECOND] = 0

        // The last message position picks a random message from the others
        binding.textMessage.text =
            if (group!!.pauseMessagePosition == AppHelper.getCustomMessages(context).lastIndex) {
                // Copies the list, drops its last entry, shuffles and takes the first, so the
                // choice is among all other messages; with five messages it is one of indices 0 to
                // 3.
                val suggestions =
                    AppHelper.getCustomMessages(context).toMutableList()
                        .also { list ->
                            list.removeLast()
                        }.shuffled().first() as CharSequence?
                suggestions
            } else if (group!!.pauseMessagePosition > 0) {
                // A position above zero that is not the last index picks that fixed message; zero
                // or a negative position falls back to the group's own customMessage.
                AppHelper.getCustomMessages(context)[group!!.pauseMessagePosition]
            } else {
                (group!!.customMessage)
            }


        val obj = JSONObject().apply {
            put("Description", "The Screen Overlay Was Triggered")
        }

        mixpanelAPI.i(
            obj,
            "Pause Activated"
        )

        mixpanelAPI.c()

        // The same trigger event also goes through AnalyticsLogger and is flushed at once.
        analytics.logEvent(
            mapOf("Description" to "The Screen Overlay Was Triggered"),
            "Pause Activated"
        )

        analytics.flush()

        // PromoButtonBinder is built with this overlay and invoked like a function with a slide
        // index and that slide's pair of values.
        val promoBinder = PromoButtonBinder(this)

        // BLOCK_SCREEN_OPEN_PROMO_COUNT counts overlays since the last promo; tinyDB.putInt takes
        // the value first and the key second.
        val getCurrentPromoValue =
            (viewModel.promoRepo.repository as AppDatabaseHolder).tinyDB.getInt("BLOCK_SCREEN_OPEN_PROMO_COUNT")

        // A stored count of 74 or more is reset and a promo is shown; otherwise the count grows by
        // one. Starting from 0, the overlays that find 0 through 73 only increment, and the one
        // that finds 74 shows a promo, so a promo appears on every 75th overlay.
        if (getCurrentPromoValue >= 74) {
            (viewModel.promoRepo.repository as AppDatabaseHolder).tinyDB.putInt(0, "BLOCK_SCREEN_OPEN_PROMO_COUNT") // Reset to 0
            // Show a random promo button
            val randomIndex = Random.nextInt(0, 3)
            // nextInt(0, 3) excludes its upper bound, giving 0, 1 or 2, and the same index picks
            // the onboarding slide whose first and second values are passed on.
            promoBinder(
                randomIndex,
                AppHelper.getOnboardingSlides(context)[randomIndex].first,
                AppHelper.getOnboardingSlides(context)[randomIndex].second
            )

        } else {
            (viewModel.promoRepo.repository as AppDatabaseHolder).tinyDB.putInt(
                getCurrentPromoValue + 1,
                "BLOCK_SCREEN_OPEN_PROMO_COUNT"
            ) // Increment count
        }

        val packageNameApp = packageName
        // The onboarding counter only moves while neither the default-browser feature nor the
        // frictional-websites feature is on.
        val isDefaultBrowser = viewModel.defaultBrowserRepo.isDefaultBrowser()
        val isFrictionalWebsites = viewModel.frictionalWebsitesRepo.isFrictionalWebsites()

        if (!isDefaultBrowser && !isFrictionalWebsites) {
            val onboardingCount =
                (viewModel.defaultBrowserRepo.repository as AppDatabaseHolder).tinyDB.getInt("ONBOARDING_OVERLAY_COUNT")
            // A stored count of 0 marks the first overlay after setup, and only that overlay logs
            // INITIAL_BLOCK_SCREEN_SHOWED.
            if (onboardingCount == 0) {
                // First block screen after setup
                val obj = JSONObject().apply {
                    put("Description", "User has opened a blocked app after successful setup")
                }

                mixpanelAPI.i(
                    obj,
                    "INITIAL_BLOCK_SCREEN_SHOWED"
                )

                mixpanelAPI.c()

                analytics.logEvent(
                    mapOf("Description" to "User has opened a blocked app after successful setup"),
                    "INITIAL_BLOCK_SCREEN_SHOWED"
                )

                analytics.flush()

            }

            // The counter climbs 0, 1, 2 and then stops; from the third such overlay on, the
            // rate-us view is shown every time.
            if (onboardingCount >= 2) {
                binding.rateUs.visibility = View.VISIBLE
            } else {
                (viewModel.defaultBrowserRepo.repository as AppDatabaseHolder).tinyDB.putInt(
                    onboardingCount + 1,
                    "ONBOARDING_OVERLAY_COUNT"
                )
            }
        }

        // The stored streak record for this group, or null when none exists yet.
        val lockGroup = viewModel.blocklistItemDao.getStreakCount(group!!.id)

        // A dailyOpens of -1 selects customDailyOpens; the Float result is compared with the Float
        // open count. A limit of 0 takes the branch below that shows opens without a maximum and
        // skips the streak, milestone and cooldown updates.
        val dailyOpen = if (group!!.dailyOpens == -1) {
            group!!.customDailyOpens.toFloat()
        } else {
            group!!.dailyOpens.toFloat()
        }
        if (lockGroup != null) {
            // Only a record dated before today's midnight advances the streak, so repeat overlays
            // on the same day do not add to it.
            if (lockGroup.date < dayStart.timeInMillis) {
                // Whole days between the stored record date and today's midnight. A record from
                // two midnights ago gives (2 × 86400000) / 86400000 = 2. Rounding to the nearest
                // day keeps a 23- or 25-hour day around a clock change counted as one day.
                val daysGap = Math.round((dayStart.timeInMillis - lockGroup.date).toDouble() / 86400000)

                // The record is restamped to today before saving, so this gap is not counted again
                // on a later overlay today.
                lockGroup.date = dayStart.timeInMillis
                lockGroup.currentStreaks += daysGap.toInt()

                // Best streak only ever rises to match the current one; a reset lowers the current
                // streak alone.
                if (lockGroup.currentStreaks > lockGroup.bestStreaks) {
                    lockGroup.bestStreaks = lockGroup.currentStreaks
                }
                viewModel.streakCountRepo.saveStreakCount(group!!.id, lockGroup)

                // A streak that passes a positive goal raises the goal to the next value in the
                // day presets, e.g. goal 7 and streak 8 take the preset after 7. The in-memory
                // group gets the new goal at once, so the streak text below already shows it, and
                // the stored update runs in viewModelScope.
                if (group!!.streakGoal > 0 && lockGroup.currentStreaks > group!!.streakGoal) {
                    val preset = AppHelper.getDayOptions(context)

                    val nextPresetValue =
                        AppHelper.getNextTimeValue(preset, group!!.streakGoal.toLong()).toInt()
                    group!!.streakGoal = nextPresetValue

                    // The id is copied into a local before launching, so the coroutine does not
                    // read the mutable group field later.
                    val groupId = group!!.id
                    viewModel.viewModelScope.launch {
                        viewModel.updateStreakGoal(groupId, nextPresetValue)
                    }
                }
            }
            currentStreaks = lockGroup.currentStreaks
            bestStreaks = lockGroup.bestStreaks
        } else {
            // With no record yet, a zero streak dated today is stored, so the next day's overlay
            // finds it and starts counting.
            viewModel.streakCountRepo.saveStreakCount(
                group!!.id,
                StreakCountModel(dayStart.timeInMillis, 0, 0)
            )

            bestStreaks = 0
            currentStreaks = 0

        }

        // Today at the user's reset hour and minute. Daily open counts from an earlier day are
        // only zeroed once the current time has passed this point: with a 04:00 reset, an overlay
        // at 02:00 still sees yesterday's count, and the first one after 04:00 resets it.
        val blockTime = Calendar.getInstance(Locale.getDefault())
        blockTime[Calendar.HOUR_OF_DAY] = viewModel.usageTime.getResetTime().hour
        blockTime[Calendar.MINUTE] = viewModel.usageTime.getResetTime().minute
        blockTime[Calendar.SECOND] = 0
        blockTime[Calendar.MILLISECOND] = 0


        // Per-app count keyed by package name; a reset both zeroes open and restamps the date, so
        // it happens at most once a day.
        val lockApp = viewModel.getDailyCount(packageNameApp)
        if (lockApp != null) {
            if (lockApp.date != dayStart.timeInMillis && System.currentTimeMillis() > blockTime.timeInMillis) {
                lockApp.open = 0f
                lockApp.date = dayStart.timeInMillis
                viewModel.saveDailyCount(
                    packageNameApp,
                    lockApp
                )
            }
        }

        // The same reset for the group-wide count, keyed by group id.
        val lockGroupOpens = viewModel.getDailyCount(group!!.id)
        if (lockGroupOpens != null) {
            if (lockGroupOpens.date != dayStart.timeInMillis && System.currentTimeMillis() > blockTime.timeInMillis) {
                lockGroupOpens.open = 0f
                lockGroupOpens.date = dayStart.timeInMillis
                viewModel.saveDailyCount(
                    group!!.id,
                    lockGroupOpens
                )
            }
        }

        // "Per app" reads the package count and "Per app group" the group count; any other mode
        // falls back to the package count. A missing record shows "0".
        dailyOpenCount =
            if (viewModel.usageTime.getCountMode() == "Per app") {
                if (viewModel.getDailyCount(packageNameApp) != null) {
                    viewModel.getDailyCount(packageNameApp)!!.open.toString()
                } else {
                    "0"
                }
            } else if (viewModel.usageTime.getCountMode() == "Per app group") {
                if (viewModel.getDailyCount(group!!.id) != null) {
                    viewModel.getDailyCount(group!!.id)!!.open.toString()
                } else {
                    "0"
                }
            } else {
                if (viewModel.getDailyCount(packageNameApp) != null) {
                    viewModel.getDailyCount(packageNameApp)!!.open.toString()
                } else {
                    "0"
                }
            }
        // With a limit of 0 the title shows only the count; the other branch appends " / " and the
        // limit as an integer. In "Per app" mode the name is the subgroup id for websites and the
        // app name otherwise; in other modes it is the group name.
        if (dailyOpen == 0f) {
            binding.textTitle.setTextColor(
                if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                    ContextCompat.getColor(
                        context,
                        R.color.custom_color_white
                    )
                } else {
                    viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                }
            )

            binding.textTitle.text =
                if (viewModel.usageTime.getCountMode() == "Per app") "${if (subGroup!!.isWebsite) subGroup!!.id else subGroup!!.appName} opens: ${
                    handle(
                        dailyOpenCount
                    ) ?: dailyOpenCount
                }" // If null, show full input text
                else "${group!!.groupName} opens: ${
                    handle(
                        dailyOpenCount
                    ) ?: dailyOpenCount
                }"
        } else {
            // The title turns to the fixed #EDAB77 colour once the count reaches the limit (>=),
            // while the streak reset below needs the count to pass it (>): with a limit of 5, 5.0
            // opens only recolour, 6.0 also resets.
            binding.textTitle.setTextColor(
                if (dailyOpenCount.toFloat() >= dailyOpen) {
                    Color.parseColor("#EDAB77")
                } else {
                    if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                        ContextCompat.getColor(
                            context,
                            R.color.custom_color_white
                        )
                    } else {
                        viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                    }
                }

            )

            binding.textTitle.text =
                if (viewModel.usageTime.getCountMode() == "Per app") "${if (subGroup!!.isWebsite) subGroup!!.id else subGroup!!.appName} opens: ${
                    handle(
                        dailyOpenCount
                    ) ?: dailyOpenCount
                } / ${dailyOpen.toInt()}" // If null, show full input text
                else "${group!!.groupName} opens: ${
                    handle(
                        dailyOpenCount
                    ) ?: dailyOpenCount
                } / ${dailyOpen.toInt()}"

            // streakGoal here holds the boolean HIDE_STREAKS setting; when it is true both streak
            // views are removed.
            val streakGoal =
                (viewModel.hideStreak.repository as AppDatabaseHolder).tinyDB.getBoolean("HIDE_STREAKS")

            // Streak views show while a positive goal is not yet exceeded, while there is no goal
            // but a streak above zero, or whenever today's opens have passed the limit. No goal, a
            // streak of 0 and opens under the limit removes them.
            if ((group!!.streakGoal > 0 && currentStreaks <= group!!.streakGoal) || (group!!.streakGoal <= 0 && currentStreaks > 0) || dailyOpenCount.toFloat() > dailyOpen) {
                if (!streakGoal) {
                    binding.tvCurrentStreaks.show()
                    // Passing the limit zeroes the current streak and saves it dated today while
                    // keeping the best streak.
                    if (dailyOpenCount.toFloat() > dailyOpen) {
                        binding.tvCurrentStreaks.setTextColor(Color.parseColor("#EDAB77"))
                        binding.tvBestStreaks.setTextColor(Color.parseColor("#EDAB77"))
                        currentStreaks = 0
                        viewModel.streakCountRepo.saveStreakCount(
                            group!!.id,
                            StreakCountModel(
                                dayStart.timeInMillis,
                                currentStreaks,
                                bestStreaks
                            )
                        )

                        mixpanelAPI.i(
                            JSONObject().apply {
                                put(
                                    "Description",
                                    "User Exceeded Daily Open ( $dailyOpenCount/$dailyOpen)"
                                )
                            },
                            "USER_STREAK_RESET"
                        )
                        mixpanelAPI.c()


                    } else {
                        binding.tvCurrentStreaks.setTextColor(
                            if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                ContextCompat.getColor(
                                    context,
                                    R.color.custom_color_white
                                )
                            } else {
                                viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                            }
                        )
                        binding.tvBestStreaks.setTextColor(
                            if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                ContextCompat.getColor(
                                    context,
                                    R.color.custom_color_white
                                )
                            } else {
                                viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                            }
                        )
                    }

                    // With a goal the text reads like "Streak: 3 / 7 days"; without one, "day" is
                    // used for 0 and 1 and "days" above 1, the same rule as the best-streak text.
                    binding.tvCurrentStreaks.text =
                        if (group!!.streakGoal > 0) "Streak: ${currentStreaks} / ${group!!.streakGoal} days"
                        else "Streak: ${currentStreaks} ${if (currentStreaks > 1) "days" else "day"}"

                    binding.tvBestStreaks.text =
                        "Best: ${bestStreaks} ${if (bestStreaks > 1) "days" else "day"}"

                } else {
                    binding.tvCurrentStreaks.remove()
                    binding.tvBestStreaks.remove()
                }
            } else {
                binding.tvCurrentStreaks.remove()
                binding.tvBestStreaks.remove()
            }

            // Milestone streak counts and their reward images
            val streakMilestones = linkedMapOf(
                1 to R.drawable.ic_streak_1,
                3 to R.drawable.ic_streak_3,
                7 to R.drawable.ic_streak_7,
                14 to R.drawable.ic_streak_14,
                30 to R.drawable.ic_streak_30,
                60 to R.drawable.ic_streak_60,
                90 to R.drawable.ic_streak_90,
                180 to R.drawable.ic_streak_180,
                365 to R.drawable.ic_streak_365
            )

            // Only exact milestone values match. return@let yields Unit, not null, so the elvis
            // branch runs only when the map has no entry: a streak of 5 stores 5 as the last
            // milestone. Since every non-milestone value overwrites the stored one, reaching a
            // milestone again after a reset is celebrated again.
            streakMilestones[currentStreaks]?.let { imageRes ->
                // Last milestone already celebrated for this group
                val lastSentMilestone =
                    (viewModel.milestoneRepo.repository as AppDatabaseHolder).tinyDB.getInt("streak_milestone_" + group!!.id)

                // Celebrate only once per milestone
                if (lastSentMilestone == currentStreaks) return@let

                // Konfetti burst from the whole top edge (relative x from 0 to 1 at y 0), emitting
                // 70 pieces per second for three seconds in the two listed colours and shapes.
                binding.konfettiView.start(
                    listOf(
                        Party(
                            90,
                            360,
                            0f,
                            5f,
                            0.9f,
                            listOf(
                                Size.SMALL,
                                Size.MEDIUM,
                                Size.LARGE
                            ),
                            listOf(
                                context.getColor(R.color.custom_color_white),
                                context.getColor(R.color.blue)
                            ),
                            listOf(Shape.Square, Shape.Circle),
                            2000L,
                            true,
                            Position.Relative(0.0, 0.0).between(
                                Position.Relative(1.0, 0.0)
                            ),
                            0,
                            Rotation(),
                            Emitter(3L, TimeUnit.SECONDS).perSecond(70)
                        )
                    )
                )

                // The milestone image needs the static image view, so the video holder is hidden
                // even without a custom block screen, and the message is replaced by the n-day
                // streak text.
                binding.playerView.visibility = View.VISIBLE
                binding.playerViewHolder.visibility = View.GONE

                binding.playerView.setImageResource(imageRes)
                binding.textMessage.text =
                    String.format(context.getString(R.string.string_n_day_streak), currentStreaks)

                // Store this milestone as sent for this group
                (viewModel.milestoneRepo.repository as AppDatabaseHolder).tinyDB.putInt(
                    currentStreaks,
                    "streak_milestone_" + group!!.id
                )
            } ?: (viewModel.milestoneRepo.repository as AppDatabaseHolder).tinyDB.putInt(
                currentStreaks,
                "streak_milestone_" + group!!.id
            )

            // Cooldown lasts coolDownTime millis from appLockedAt, the same test
            // updateUnlockButton uses; locked at 10:00 with a 30-minute cooldown, an overlay at
            // 10:10 shows the end time 10:30.
            val isOnCooldown =
                System.currentTimeMillis() - subGroup!!.appLockedAt < group!!.coolDownTime

            if (isOnCooldown) {
                binding.textCooldown.visibility = View.VISIBLE
                try {
                    val cooldownEnd = subGroup!!.appLockedAt + group!!.coolDownTime
                    val endTime =
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(cooldownEnd))
                    binding.textCooldown.text =
                        String.format(context.getString(R.string.string_no_more_unlock), endTime)
                } catch (e: java.lang.Exception) {
                    // Any failure while building the text hides the cooldown view instead of
                    // leaving it partly filled.
                    e.printStackTrace()
                    binding.textCooldown.visibility = View.GONE
                }

            } else {
                binding.textCooldown.visibility = View.GONE
            }

        }

        // Runs in both limit branches, after dailyOpenCount, the streaks and the group's goal are
        // settled, since the button choice depends on them.
        updateUnlockButton()

        // With FLAG_DIM_BEHIND, a dimAmount of 1 fully darkens whatever is behind the window.
        layoutParams!!.dimAmount = 1f
        try {
            // Key events only reach a focused view, so the root is made focusable, gets its key
            // listener and requests focus once attached; it is added to overlayViews only if
            // addView did not throw.
            binding.root.isFocusableInTouchMode = true
            binding.root.isFocusable = true
            binding.root.isClickable = true
            binding.root.setOnKeyListener(BackKeyListener(this, 0))
            windowManager?.addView(binding.root, layoutParams)
            overlayViews.add(binding.root)
            binding.root.requestFocus()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any running timer with a new UnlockCountdownTimer; updateUnlockButton passes
     * exactly one of button and buttonText, choosing which view is handed to the timer.
     */
    fun startCountdown(button: MaterialButton?, buttonText: TextView?) {
        // Cancel existing timer if any
        countDownTimer?.cancel()

        // As with the other limits, -1 selects the group's custom value, here for both the pause
        // and unlock times.
        val newPauseTime: Long = if (group!!.pauseTime.toInt() == -1) {
            group!!.customPauseTime
        } else {
            group!!.pauseTime
        }

        val currentUnlockTime: Long = if (group!!.unlockTime.toInt() == -1) {
            group!!.customUnlockTime
        } else {
            group!!.unlockTime
        }

        // Integer division of millis: 120000 gives "2 minutes", 90000 gives "1 minute", and
        // anything under 60000 gives "0 minute".
        val unlockMinutes = currentUnlockTime / 60000
        val unlockText = if (unlockMinutes > 1L) "$unlockMinutes minutes" else "$unlockMinutes minute"

        // Extra pause adds today's opens times the extra pause time, and both branches add one
        // second. Pause 10000, 3.0 opens and extra 5000 give 10000 + 15000 + 1000 = 26000 ms; the
        // sum is a Float truncated by toLong.
        val timerDuration = if (group!!.addExtraPauseTime) {
            (newPauseTime + dailyOpenCount.toFloat() * viewModel.extraPauseRepo.getExtraPauseTime() + 1000).toLong()
        } else {
            newPauseTime + 1000
        }

        countDownTimer = UnlockCountdownTimer(
            buttonText,
            button,
            this,
            unlockText,
            timerDuration
        )
        countDownTimer?.start()
    }

    /**
     * Chooses the texts, colours, listeners and countdown of the two buttons from group settings,
     * today's opens, screen time and cooldown. Cases are tried in order: strict block with the
     * limit reached; always-block, screen-time limit or cooldown; an active pause alternative;
     * then the configured unlock-button location. The pause-alternative case returns early.
     */
    fun updateUnlockButton() {
        // -1 selects customDailyOpens; a limit of 0 disables the strict block below.
        val currentDailyOpens =
            if (group!!.dailyOpens == -1) group!!.customDailyOpens else group!!.dailyOpens


        val isOnCooldown =
            System.currentTimeMillis() - subGroup!!.appLockedAt < group!!.coolDownTime

        // Screen-time limit, -1 selecting the custom value; if either it or today's screen time is
        // 0, the screen-time test stays false.
        val currentGroupOpen: Long = if (group!!.dailyScreenTimeBlockTime.toInt() == -1) {
            group!!.customDailyScreenTimeBlockTime
        } else {
            group!!.dailyScreenTimeBlockTime
        }
        val currentDailyScreenTime = screenTimeMillis


        val currentUnlockTime: Long = if (group!!.unlockTime.toInt() == -1) {
            group!!.customUnlockTime
        } else {
            group!!.unlockTime
        }


        val unlockMinutes = currentUnlockTime / 60000
        val unlockText = if (unlockMinutes > 1L) "$unlockMinutes minutes" else "$unlockMinutes minute"

        // The normal path runs when there is no limit, strict block is off, or opens are still
        // under the limit. A limit of 5 with strict block and 5.0 opens falls to the final else,
        // which offers only the delayed-open and do-not-unlock listeners (indices 1 and 7).
        if (currentDailyOpens == 0 || !group!!.addStrictBlock || (dailyOpenCount.toFloat() < currentDailyOpens)) {
            // The same delayed-open and do-not-unlock setup is used when the group always blocks,
            // when today's screen time has reached its nonzero limit, or during cooldown.
            if (group!!.justBlockTheApp || (currentDailyScreenTime != 0L && currentGroupOpen != 0L && currentDailyScreenTime >= currentGroupOpen) || isOnCooldown) {
                binding.btnPause.text = context.getString(R.string.open_with_delay)
                binding.btnUnlock.text = context.getString(R.string.do_not_unlock)
                binding.btnPause.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.custom_color_white)
                )

                binding.btnPause.isEnabled = true
                binding.btnUnlock.isEnabled = true
                binding.btnUnlock.setTextColor(
                    if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                        ContextCompat.getColor(
                            context,
                            R.color.blue
                        )
                    } else {
                        viewModel.customBlockRepo.getAccentColorAccordingToBackgroundColor()
                    }
                )
                binding.btnPause.setOnClickListener(
                    OverlayNavClickListener(1, this)
                )

                binding.btnUnlock.setOnClickListener(
                    OverlayNavClickListener(7, this)
                )

            } else {
                // A pause alternative applies when its type is not "None" and it is active
                // "Always", "After Daily Opens" once opens reach the limit, or "Schedule" inside
                // today's schedule window.
                if (group!!.pauseAlternativeType != "None" && (group!!.pauseAlternativeActive == "Always" || (group!!.pauseAlternativeActive == "After Daily Opens" && (dailyOpenCount.toFloat() >= if (group!!.dailyOpens == -1) group!!.customDailyOpens else group!!.dailyOpens)) || (group!!.pauseAlternativeActive == "Schedule" &&
                            run {
                                // Without a group schedule the default from ListConstants is used;
                                // days holds Calendar.DAY_OF_WEEK values, where Sunday is 1.
                                val schedule = groupSchedule ?: ListConstants.defaultExerciseSchedule
                                val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

                                if (schedule.days.contains(currentDay)) {
                                    val startTime =
                                        Calendar.getInstance().apply {
                                            set(Calendar.HOUR_OF_DAY, schedule.startHour)
                                            set(Calendar.MINUTE, schedule.startMinute)
                                        }.time
                                    val endTime =
                                        Calendar.getInstance().apply {
                                            set(Calendar.HOUR_OF_DAY, schedule.endHour)
                                            set(Calendar.MINUTE, schedule.endMinute)
                                        }.time

                                    // A start later than the end means the window crosses
                                    // midnight: for 22:00 to 06:00, 23:00 matches the first half
                                    // (after start, before 23:59:59) and 05:00 the second (after
                                    // midnight, before end).
                                    if (startTime.after(endTime)) {
                                        val endOfDay = Calendar.getInstance().apply {
                                            set(Calendar.HOUR_OF_DAY, 23)
                                            set(Calendar.MINUTE, 59)
                                            set(Calendar.SECOND, 59)
                                        }.time
                                        val startOfDay = Calendar.getInstance().apply {
                                            set(Calendar.HOUR_OF_DAY, 0)
                                            set(Calendar.MINUTE, 0)
                                            set(Calendar.SECOND, 0)
                                        }.time

                                        (Date().after(startTime) && Date().before(endOfDay)) ||
                                                (Date().after(startOfDay) && Date().before(endTime))
                                    } else {
                                        Date().after(startTime) && Date().before(endTime)
                                    }
                                } else false
                            }
                            ))

                ) {
                    // The pause button becomes the unblock action (listener 4); the other button
                    // is the quick bypass when quickUnlockTime is 0 and otherwise carries the
                    // never-unlock text, with listeners 5 and 6.
                    binding.btnPause.text = context.getString(R.string.unblock_app)
                    binding.btnPause.isEnabled = true
                    binding.btnUnlock.isEnabled = true

                    binding.btnPause.backgroundTintList = ColorStateList.valueOf(
                        if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                            ContextCompat.getColor(context, R.color.custom_color_white)
                        } else {
                            viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                        }
                    )
                    binding.btnUnlock.visibility = View.VISIBLE

                    binding.btnPause.setOnClickListener(
                        OverlayNavClickListener(4, this)
                    )

                    if (group?.quickUnlockTime == 0L) {
                        binding.btnUnlock.text = context.getString(R.string.bypass_quick)
                        binding.btnUnlock.setOnClickListener(
                            OverlayNavClickListener(5, this)
                        )
                    } else {
                        binding.btnUnlock.text = context.getString(R.string.balance_message_never_unlock)
                        binding.btnUnlock.setOnClickListener(
                            OverlayNavClickListener(6, this)
                        )
                    }

                    // Returning here skips the location-based setup, so no countdown starts while
                    // a pause alternative is offered.
                    return
                }

                // UNLOCK_BUTTON_LOC decides which button gets the countdown: "Top" the pause
                // button, "Bottom" the unlock button, "Switch Daily" alternates by day of month,
                // and any other value uses the pause button with listeners 2 and 3 and leaves the
                // texts as they are.
                when ((viewModel.unlockButtonRepo.repository as AppDatabaseHolder).tinyDB.getString("UNLOCK_BUTTON_LOC")) {
                    "Top" -> {
                        // intentional is true when quickUnlockTime is nonzero; it selects the
                        // never-unlock text over the quick bypass and is passed on to
                        // ToggleClickListener.
                        val intentional = group?.quickUnlockTime != 0L
                        startCountdown(binding.btnPause, null)
                        binding.btnPause.text = String.format(context.getString(R.string.unlock), unlockText)
                        binding.btnUnlock.text = context.getString(
                            if (intentional) R.string.balance_message_never_unlock else R.string.bypass_quick
                        )

                        binding.btnUnlock.isEnabled = true
                        binding.btnUnlock.setTextColor(
                            if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                ContextCompat.getColor(context, R.color.blue)
                            } else {
                                viewModel.customBlockRepo.getAccentColorAccordingToBackgroundColor()
                            }
                        )

                        binding.btnPause.setOnClickListener(
                            OverlayNavClickListener(8, this)
                        )

                        binding.btnUnlock.setOnClickListener(
                            ToggleClickListener(intentional, this, 0)
                        )
                    }

                    "Bottom" -> {
                        // Mirror of "Top": the unlock button is passed as the TextView to the
                        // countdown, and the two buttons swap roles and texts.
                        val intentional = group?.quickUnlockTime != 0L

                        startCountdown(null, binding.btnUnlock)
                        binding.btnPause.text = context.getString(
                            if (intentional) R.string.balance_message_never_unlock else R.string.bypass_quick
                        )
                        binding.btnUnlock.text = String.format(context.getString(R.string.unlock), unlockText)

                        binding.btnPause.isEnabled = true
                        binding.btnPause.backgroundTintList = ColorStateList.valueOf(
                            if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                ContextCompat.getColor(context, R.color.custom_color_white)
                            } else {
                                viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                            }
                        )

                        binding.btnPause.setOnClickListener(
                            ToggleClickListener(intentional, this, 1)
                        )
                        binding.btnUnlock.setOnClickListener(
                            OverlayNavClickListener(9, this)
                        )
                    }

                    "Switch Daily" -> {
                        // Even days of the month use the Top layout and odd days the Bottom one,
                        // e.g. the 14th puts the countdown on the pause button and the 15th on the
                        // unlock button; each case passes its own listener indices.
                        val dayOfMonth = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

                        if (dayOfMonth % 2 == 0) {
                            val intentional = group?.quickUnlockTime != 0L
                            startCountdown(binding.btnPause, null)
                            binding.btnPause.text = String.format(context.getString(R.string.unlock), unlockText)
                            binding.btnUnlock.text = context.getString(
                                if (intentional) R.string.balance_message_never_unlock else R.string.bypass_quick
                            )

                            binding.btnUnlock.isEnabled = true
                            binding.btnUnlock.setTextColor(
                                if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                    ContextCompat.getColor(context, R.color.blue)
                                } else {
                                    viewModel.customBlockRepo.getAccentColorAccordingToBackgroundColor()
                                }
                            )

                            binding.btnPause.setOnClickListener(
                                OverlayNavClickListener(10, this)
                            )
                            binding.btnUnlock.setOnClickListener(
                                ToggleClickListener(intentional, this, 2)
                            )

                        } else {
                            val intentional = group?.quickUnlockTime != 0L

                            startCountdown(null, binding.btnUnlock)
                            binding.btnPause.text = context.getString(
                                if (intentional) R.string.balance_message_never_unlock else R.string.bypass_quick
                            )
                            binding.btnUnlock.text = String.format(context.getString(R.string.unlock), unlockText)

                            binding.btnPause.isEnabled = true
                            binding.btnPause.backgroundTintList = ColorStateList.valueOf(
                                if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                                    ContextCompat.getColor(context, R.color.custom_color_white)
                                } else {
                                    viewModel.customBlockRepo.getContrastTextAccordingToBackgroundColor()
                                }
                            )

                            binding.btnPause.setOnClickListener(
                                ToggleClickListener(intentional, this, 3)
                            )
                            binding.btnUnlock.setOnClickListener(
                                OverlayNavClickListener(11, this)
                            )
                        }
                    }

                    else -> {
                        // Default: countdown on the pause button
                        startCountdown(binding.btnPause, null)
                        binding.btnPause.setOnClickListener(
                            OverlayNavClickListener(2, this)
                        )
                        binding.btnUnlock.setOnClickListener(
                            OverlayNavClickListener(3, this)
                        )

                    }
                }
            }
        } else {
            // Strict block with today's limit reached: the same buttons as the delayed-open case
            // above, with no countdown.
            binding.btnPause.text = context.getString(R.string.open_with_delay)
            binding.btnUnlock.text = context.getString(R.string.do_not_unlock)

            binding.btnPause.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.custom_color_white)
            )

            binding.btnPause.isEnabled = true
            binding.btnUnlock.isEnabled = true
            binding.btnUnlock.setTextColor(
                if (!viewModel.customBlockRepo.hasCustomBlockScreen()) {
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                } else {
                    viewModel.customBlockRepo.getAccentColorAccordingToBackgroundColor()
                }
            )

            binding.btnPause.setOnClickListener(
                OverlayNavClickListener(1, this)
            )
            binding.btnUnlock.setOnClickListener(
                OverlayNavClickListener(7, this)
            )

        }
    }

    /**
     * Logs the unlock, then moves to Dispatchers.IO: there it computes today's midnight, inserts
     * through the view model when stillBlock is set and a group is present, and finally calls
     * UnlockAppAction.unlock with the same flag either way.
     */
    fun unlockApp(stillBlock: Boolean) {

        analytics.logEvent(
            mapOf("Description" to "User Pressed Unlock"),
            "Pause Unlock App"
        )
        analytics.flush()

        CoroutineScope(Dispatchers.IO).launch {

            // A local midnight computed when the unlock runs, shadowing the field, so an unlock
            // after midnight is stamped with the new day.
            val dayStart = Calendar.getInstance(Locale.getDefault())
            dayStart[Calendar.HOUR_OF_DAY] = 0
            dayStart[Calendar.MINUTE] = 0
            dayStart[Calendar.SECOND] = 0
            dayStart[Calendar.MILLISECOND] = 0

            // A null groupId skips the insert but the unlock below still runs.
            val groupId = group?.id
            val packageNameApp = packageName

            if (groupId != null && stillBlock) {
                viewModel.insert(groupId, packageNameApp, dayStart)
            }
            UnlockAppAction(this@BlockScreenOverlay, stillBlock).unlock()
        }
    }

    companion object {
        /** showOverlay with no captured URL or browser, for the Java SuspendLambdas. */
        @JvmStatic
        fun showOverlayWithDefaults(overlay: BlockScreenOverlay, service: Service, group: GroupDBModel, subGroup: SubGroupDBModel,
                                    schedule: GroupExerciseScheduleDBModel?, packageName: String, screenTimeMillis: Long) =
            overlay.showOverlay(service, group, subGroup, schedule, packageName, screenTimeMillis)
    }
}
