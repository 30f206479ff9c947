package com.quadatra.challenges

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.groups.GroupManager
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.mklimek.frameviedoview.FrameVideoView
import com.quadatra.KoinReset
import com.elvedor.domain.model.IntentionalReasonModel
import com.quadatra.ui.activity.overlay.BreathingActivity
import com.quadatra.ui.activity.overlay.IntentionalReasonActivity
import com.quadatra.ui.activity.overlay.MathProblemActivity
import com.quadatra.ui.activity.overlay.ReplacementAppActivity
import storage.PreferenceStore
import viewmodel.IntentionalReasonViewModel
import java.util.Calendar
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The four unlock challenges, each launched as the block overlay launches it, with a saved group. */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest {
    @get:Rule val koinReset = KoinReset()

    private val ctx: Context get() = ApplicationProvider.getApplicationContext()

    /** The default ViewModel factory keeps the first test's Application in a static; each test has its own. */
    @Before fun forgetTheLastApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
    private val pkg = "com.example.target"
    private val main get() = shadowOf(Looper.getMainLooper())

    private fun group(pause: Long = 5000, unlock: Long = 1500, extra: Boolean = false, replacement: String = "") = GroupDBModel(
        "g1", "Social", true, pause, 0, unlock, 0, 0, 0, extra, false, false, 0, 0, 0, 0, 0, 0, "",
        true, 1, 0, "Breathing", "Always", 10000, replacement, null, 0
    )

    /** Saves the group, its app and their link as GroupManager does, then builds the overlay's intent. */
    private fun <T : Activity> launch(cls: Class<T>, group: GroupDBModel, save: Boolean = true): T {
        val sub = SubGroupDBModel(pkg, "Target")
        val manager = GlobalContext.get().get<GroupManager>()
        if (save) runBlocking {
            manager.saveGroup(group).await()
            manager.saveAppModels(arrayListOf(sub)).await()
            manager.saveReferenceData(arrayListOf(Group_SubGroup_DBModel(pkg, group.id))).await()
        }
        val intent = Intent(ctx, cls).putExtra("GROUP_DATA", group).putExtra("APP_DATA", sub).putExtra("PACKAGE_NAME", pkg)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun storedApp(): SubGroupDBModel =
        runBlocking { QuadaTraDatabase.getInstance(ctx).getGroupExerciseScheduleDao().getSubGroupByApp(pkg)!! }

    /** Runs the main looper until [done] holds, while the unlock's IO coroutines work (bounded). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    /** After an unlock: the app was stored unlocked for [unlockTime], then relocked with the appLockBroadcast once it ran out. */
    private fun assertUnlockedThenRelocked(unlockTime: Long) {
        var relocked = false
        LocalBroadcastManager.getInstance(ctx).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { relocked = true }
        }, IntentFilter("appLockBroadcast"))
        await { relocked }
        val app = storedApp()
        assertFalse(app.isAppUnlocked)
        assertEquals(unlockTime, app.appUnlockTime)
        assertTrue(app.appUnlockedAt > 0 && app.appLockedAt - app.appUnlockedAt >= unlockTime - 1000)
    }

    private val prefs get() = PreferenceStore(ctx)

    /** Today's opens of [key], counted as the unlocks count them. */
    private fun opens(key: String, n: Int) = repeat(n) {
        GlobalContext.get().get<IntentionalReasonViewModel>().recordDailyOpen(key, Calendar.getInstance(), false)
    }

    /** The pause timer shows [button] [ms] after the start, not before. */
    private fun assertShownAfter(button: View, ms: Long) {
        main.idleFor(Duration.ofMillis(ms - 300))
        assertEquals(View.GONE, button.visibility)
        main.idleFor(Duration.ofMillis(400))
        assertEquals(View.VISIBLE, button.visibility)
    }

    /** The system gives the video view its surface; the player prepares and starts the exercise. */
    private fun startExercise(activity: BreathingActivity) {
        android.animation.ValueAnimator.setDurationScale(0f) // the progress bar's animations would run the clock on
        val video = "android.resource://${ctx.packageName}/2131886086"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.parse(video)), ShadowMediaPlayer.MediaInfo(4000, 0))
        (activity.binding.videoView as FrameVideoView).onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        main.idle()
    }

    @Test
    fun breathingRunsItsTimerThenUnlocksForTheGroupsUnlockTime() {
        val activity = launch(BreathingActivity::class.java, group())
        startExercise(activity)
        main.idleFor(Duration.ofMillis(6100))
        activity.binding.cancelButton.performClick()
        assertUnlockedThenRelocked(1500)
    }

    @Test
    fun theBreathingUnlockButtonIsHiddenUntilTheExerciseEnds() {
        val activity = launch(BreathingActivity::class.java, group(), save = false)
        // Until the video is ready no exercise runs: no prompt yet, and no way past it.
        main.idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, activity.binding.cancelButton.visibility)
        assertEquals("", activity.binding.label.text.toString())
        startExercise(activity)
        assertShownAfter(activity.binding.cancelButton, 6000)
    }

    @Test
    fun intentionalReasonWaitsRefusesABlankReasonThenKeepsTheReasonAndUnlocks() {
        prefs.putLong(2000, "INCREASE_SEC_SCALING")
        opens(pkg, 3)
        val activity = launch(IntentionalReasonActivity::class.java, group(pause = 5000, extra = true))
        assertShownAfter(activity.binding.button, 3 * 2000 + 5000)
        activity.binding.editText.setText("   ")
        activity.binding.button.performClick()
        assertEquals("Please add a reason to unlock.", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.getListByKey("INTENTIONAL_REASONS", IntentionalReasonModel::class.java).isEmpty())
        activity.binding.editText.setText("answer a message")
        activity.binding.button.performClick()
        assertEquals("answer a message", prefs.getListByKey("INTENTIONAL_REASONS", IntentionalReasonModel::class.java)[0].reason)
        assertEquals(1, activity.adapter.itemCount)
        assertUnlockedThenRelocked(1500)
    }

    @Test
    fun theWaitIsThePauseOrTheCustomPausePlusOpensTimesTheMultiplierWhenTheGroupAddsIt() {
        prefs.putLong(2000, "INCREASE_SEC_SCALING")
        opens(pkg, 2)
        opens("g1", 4)
        assertShownAfter(launch(ReplacementAppActivity::class.java, group(pause = 3000), save = false).binding.actionButton, 3000)
        val custom = group(pause = -1, extra = true).apply { customPauseTime = 4000 }
        assertShownAfter(launch(IntentionalReasonActivity::class.java, custom, save = false).binding.button, 2 * 2000 + 4000)
        prefs.putString("COUNT_OPEN_TYPE", "Per app group")
        assertShownAfter(launch(IntentionalReasonActivity::class.java, group(pause = 1000, extra = true), save = false).binding.button, 4 * 2000 + 1000)
    }

    /** Types the answer of the problem shown (or a wrong one of the same length) on the keypad. */
    private fun answer(activity: MathProblemActivity, right: Boolean = true) {
        val (a, op, b) = activity.binding.problemText.text.split(" ")
        val x = a.toInt(); val y = b.toInt()
        var digits = when (op) { "+" -> x + y; "-" -> x - y; "×" -> x * y; else -> x / y }.toString()
        if (!right) digits = ((digits[0] - '0' + 1) % 10).toString() + digits.substring(1)
        val keys = activity.binding.run { listOf(button10, button1, button2, button3, button4, button5, button6, button7, button8, button9) }
        digits.forEach { keys[it - '0'].performClick() }
    }

    @Test
    fun mathProblemsAtTheStoredDifficultyTypedOnTheKeypadUnlockAfterEnoughRightAnswers() {
        prefs.putString("MATH_PROBLEM_DIFFICULTY", "Medium")
        val activity = launch(MathProblemActivity::class.java, group())
        assertEquals(1, activity.binding.difficultySpinner.selectedItemPosition)
        assertTrue(activity.binding.problemText.text.matches(Regex("\\d+ [×÷] \\d+ =")))
        repeat(MathProblemActivity.RIGHT_ANSWERS) { answer(activity) }
        assertEquals("Correct: 3 Misses: 0", activity.binding.scoreText.text.toString())
        assertUnlockedThenRelocked(1500)
    }

    @Test
    fun aWrongAnswerIsAMissAndTooFewRightAnswersDoNotUnlock() {
        val activity = launch(MathProblemActivity::class.java, group())
        answer(activity, right = false)
        assertEquals("Correct: 0 Misses: 1", activity.binding.scoreText.text.toString())
        assertEquals("X", (activity.binding.answerBoxes.getChildAt(0) as android.widget.TextView).text.toString())
        repeat(MathProblemActivity.RIGHT_ANSWERS - 1) { answer(activity) }
        assertEquals("Correct: 2 Misses: 1", activity.binding.scoreText.text.toString())
        Thread.sleep(300); main.idle()
        assertEquals(0L, storedApp().appUnlockedAt)
        // giving up leaves for the home screen
        activity.binding.actionButton.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachDifficultyDrawsItsOwnOperationsAndRanges() {
        val activity = launch(MathProblemActivity::class.java, group(), save = false)
        val ranges = mapOf("Easy" to listOf(3..50, 3..50), "Medium" to listOf(10..99, 1..10), "Hard" to listOf(100..999, 1..99))
        val ops = mapOf("Easy" to "+-", "Medium" to "×÷", "Hard" to "×÷")
        listOf("Easy", "Medium", "Hard").forEachIndexed { i, level ->
            activity.binding.difficultySpinner.setSelection(i)
            main.idle()
            assertEquals(level, prefs.getString("MATH_PROBLEM_DIFFICULTY"))
            repeat(200) {
                activity.generateProblem()
                val (a, op, b) = activity.binding.problemText.text.split(" ")
                assertTrue(op, op[0] in ops[level]!!)
                assertTrue(a, a.toInt() in ranges[level]!![0] && b.toInt() in ranges[level]!![1])
                if (op == "÷") assertEquals(0, a.toInt() % b.toInt())
                if (op == "-") assertTrue(a.toInt() >= b.toInt())
            }
        }
    }

    @Test
    fun withoutTheBlockedAppsDataTheChallengesStillOpenAndCloseOnceDone() {
        fun <T : Activity> launchWithoutApp(cls: Class<T>): T =
            Robolectric.buildActivity(cls, Intent(ctx, cls).putExtra("GROUP_DATA", group(pause = 0)).putExtra("PACKAGE_NAME", pkg)).setup().get()
        val reason = launchWithoutApp(IntentionalReasonActivity::class.java)
        main.idleFor(Duration.ofMillis(1100))
        reason.binding.editText.setText("answer a message")
        reason.binding.button.performClick()
        await { reason.isFinishing }
        val math = launchWithoutApp(MathProblemActivity::class.java)
        repeat(MathProblemActivity.RIGHT_ANSWERS) { answer(math) }
        await { math.isFinishing }
        prefs.putString("COUNT_OPEN_TYPE", "Per app group")
        val replacement = Robolectric.buildActivity(ReplacementAppActivity::class.java, Intent(ctx, ReplacementAppActivity::class.java)).setup().get()
        assertFalse(replacement.isFinishing)
    }

    @Test
    fun replacementAppOpensTheSuggestedAppOnTapAndUnlocksAfterTheWait() {
        val activity = launch(ReplacementAppActivity::class.java, group(pause = 2000, replacement = "com.duolingo"))
        assertEquals("Duolingo", activity.binding.subtitleText.text.toString())
        activity.binding.card.performClick()
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.duolingo"), shadowOf(activity).nextStartedActivity.data)
        assertShownAfter(activity.binding.actionButton, 2000)
        activity.binding.actionButton.performClick()
        assertUnlockedThenRelocked(1500)
    }

    @Test
    fun aChosenInstalledAppIsSuggestedAndOpensOnTap() {
        val app = ComponentName("org.example.reader", "org.example.reader.Main")
        shadowOf(ctx.packageManager).run {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = launch(ReplacementAppActivity::class.java, group().apply { customReplacementAppPackage = app.packageName }, save = false)
        assertEquals(View.VISIBLE, activity.binding.card.visibility)
        activity.binding.card.performClick()
        assertEquals(app, shadowOf(activity).nextStartedActivity.component)
    }
}
