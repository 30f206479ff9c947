/*
 * MainActivity hosts the bottom-navigation tabs and ties together the billing connection, the
 * background observer service, in-app update checks and the timed improvement, feedback and review
 * prompts. onCreate inflates the layout, then wires navigation, starts AppObserverService if it is
 * not running, and schedules prompts from stored timestamps. Each onResume rebuilds the
 * settings-lock countdown and refreshes isLocked and isSettingEnabled from the view model. If a
 * required permission is missing, onResume opens the permission screen and finishes. Other
 * components read the public flags, timer and overlay fields, so they hold current lock state only
 * after onResume has run.
 */
package com.quadatra.ui.activity.main

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import core.BaseActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import billing.IabImpl
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.quadatra.R
import com.quadatra.service.AppObserverService
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.activity.permission.PermissionRequestActivity
import databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.overlay.PhaseCountDownTimer
import app.util.DialogHelper.Companion.hasUsageStatsPermission
import app.util.DialogHelper.Companion.isIgnoringBatteryOptimizations2
import permissions.markFirstRun
import app.data.presets.ReviewFlowListener
import screen.ScreenHelper
import ui.GroupClickListener
import ui.showFeedbackDialog
import ui.showImprovementDialog
import ui.showUnlockDialog
import viewmodel.MainViewModel
import adapters.LockStateListener
import androidx.fragment.app.Fragment
import app.timer.TimerController
import listener.LockOverlayListener

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    private val prefs: MainViewModel by viewModel()
    private lateinit var navController: NavController
    /**
     * Created lazily on first use, which is startConnection in onCreate; onDestroy disposes of the
     * same instance.
     */
    private val appStateManager by lazy { IabImpl.getInstance(this) }

    @JvmField var lastResumeTime = 0L
    /**
     * Set from prefs.isPaused() in both onCreate and onResume, so it reflects the pause state as
     * of the latest of those calls.
     */
    @JvmField var isSettingEnabled = false
    /**
     * Set only in onResume, from prefs.isLockActive().
     */
    @JvmField var isLocked = false
    private lateinit var screenHelper: ScreenHelper
    /**
     * Replaced on every onResume while the lock is active and cancelled in onPause, so at most one
     * countdown belongs to this activity at a time.
     */
    var lockTimer: PhaseCountDownTimer? = null
    private var groupClickListener: GroupClickListener? = null

    /** The screen that shows the settings lock's countdown while it runs. */
    @JvmField var lockOverlay: TimerController? = null
    /** The Groups tab while it is shown. */
    var lockFragment: LockStateListener? = null
    /** The tab that shows the settings-lock code panel. */
    var overlayController: Fragment? = null

    /** Asks the tab that holds the settings-lock panel to show it. */
    fun showOverlay() {
        (overlayController as? LockOverlayListener)?.onLockRequested()
    }

    /** Ends the settings lock's overlay. */
    fun hideEverything() {
        lockOverlay?.stop()
    }

    /** This build has no ad service: the action runs at once, as after a closed ad. */
    fun showFullScreenInterstitialAd(onAdClosed: () -> Unit) {
        onAdClosed()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (isFinishing) {
                return
            }
            // 1001 is the request code passed to every startUpdateFlowForResult call in this
            // class, so only results of that update flow reach this branch.
            if (requestCode == 1001) { // in-app update request code

                // Any other result code, such as a failed flow, leads to a new update query so
                // that an update still in progress can be resumed.
                if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                    // The update flow has finished or was dismissed; there is nothing to start.
                } else {
                    val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
                    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            // If an in-app update is already running, resume the update.
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    IMMEDIATE,
                                    this,
                                    1001
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Settings that depend on the pause state are applied before the layout is inflated; prompts
     * and the review flow are scheduled at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (prefs.isPaused()) {
            isSettingEnabled = true
            groupClickListener?.cancelTimer()
        }else{
            isSettingEnabled = false
        }
        // Light mode is forced only when DARK_MODE is false; otherwise the default night mode is
        // left unchanged.
        val isDark = prefs.getBoolean("DARK_MODE")
        if (!isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenHelper = ScreenHelper(this)

        appStateManager.startConnection(true, true)

        // This lookup has to come after setContentView, because the nav host fragment lives in the
        // inflated layout.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNav = binding.activityMainBottomNavigationView
        bottomNav.setupWithNavController(navController)

        markFirstRun(this)

        // Scans the running services for AppObserverService's class name and starts it only when
        // it is not found, so a running instance is not started again.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var serviceFound = false

        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (AppObserverService::class.java.name == service.service.className) {
                serviceFound = true
                break
            }
        }

        if (!serviceFound) {
            val intent = Intent(this, AppObserverService::class.java)
            startService(intent)
        }


        //Show update dialog

        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // The update check is asynchronous, and the flow is restarted only when an immediate
        // update was already started and is still in progress.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        IMMEDIATE,
                        this,
                        1001
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }


        // When isFirstLaunch() is false, both prompt timestamps are reset to now and onCreate
        // returns, so no prompt or review request is scheduled on this run.
        if (!prefs.isFirstLaunch()) {
            prefs.putLong("FEEDBACK_POPUP_DELAY", System.currentTimeMillis())
            prefs.putLong(
                "REVIEW_POPUP_DELAY",
                System.currentTimeMillis()
            )
            prefs.putLong(
                "REVIEW_POPUP_DELAY",
                System.currentTimeMillis()
            )
            return
        } else {
            // The improvement dialog is measured from REVIEW_POPUP_DELAY: 1000*60*60*24*3 =
            // 259,200,000 ms, so it is posted once more than three days have passed and
            // IMPROVEMENT_POPUP_SHOWED is still false.
            if (!prefs.getBoolean("IMPROVEMENT_POPUP_SHOWED") && System.currentTimeMillis() > prefs.getLong(
                    "REVIEW_POPUP_DELAY"
                ) + (1000 * 60 * 60 * 24 * 3) //3 days
            ) {
                // Each dialog is posted to the main looper with a one-second delay rather than
                // being shown during onCreate.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    showImprovementDialog()
                }, 1000)
            }

            // 1000*60*60*24*6 = 518,400,000 ms, which still fits in an Int, so the feedback dialog
            // is due after six days from FEEDBACK_POPUP_DELAY.
            if (!prefs.getBoolean("FEEDBACK_POPUP_SHOWED") && System.currentTimeMillis() > prefs.getLong(
                    "FEEDBACK_POPUP_DELAY"
                ) + (1000 * 60 * 60 * 24 * 6) //6 days
            ) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    showFeedbackDialog()
                }, 1000)
            }
            // The review flow has no shown flag here, so it is requested on every onCreate that
            // takes this branch once 86,400,000 ms have passed since REVIEW_POPUP_DELAY.
            if (System.currentTimeMillis() > prefs.getLong(
                    "REVIEW_POPUP_DELAY"
                ) + (1000 * 60 * 60 * 24) //1 days
            ) {
                val context = applicationContext ?: this@MainActivity
                val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

                val request = reviewManager.requestReviewFlow()
                // The review request completes asynchronously, and ReviewFlowListener receives the
                // result together with the manager and this activity.
                request.addOnCompleteListener(ReviewFlowListener(reviewManager, this))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume starts a new countdown while the lock is still active.
        lockTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection that was opened in onCreate.
        appStateManager.dispose()
    }


    override fun onResume() {
        super.onResume()
        // Any previous timer is cancelled first so that two countdowns never run together; the new
        // one counts toward the stored LOCK_SETTING_TIME.
        if (prefs.isLockActive()) {
            lockTimer?.cancel()
            isLocked = true
            val unLockTime = prefs.getLong("LOCK_SETTING_TIME")
            lockTimer = PhaseCountDownTimer(this, unLockTime, 1)
            lockTimer!!.start()
        } else {
            lockTimer?.cancel()
            isLocked = false
        }

        if (prefs.isPaused()) {
            isSettingEnabled = true
            groupClickListener?.cancelTimer()
        }else{
            isSettingEnabled = false
        }

        // The unlock dialog is launched on the main dispatcher within the activity's lifecycle
        // scope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            showUnlockDialog()
        }

        // Both accessibility-service flags are cleared on every resume, before the permission
        // check below.
        MyAccessibilityService.wasConnected = false
        MyAccessibilityService.globalActionDone = false

        // If any one of usage-stats access, overlay drawing or battery-optimization exemption is
        // missing, the permission screen opens and this activity finishes; finish() does not
        // return early, so the update check below still runs.
        if ((!hasUsageStatsPermission(this) || !Settings.canDrawOverlays(this) || !isIgnoringBatteryOptimizations2(
                this
            ))
        ) {
            startActivity(Intent(this, PermissionRequestActivity::class.java))
            finish()
        }

        //Show update dialog

        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        IMMEDIATE,
                        this,
                        1001
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }
}
