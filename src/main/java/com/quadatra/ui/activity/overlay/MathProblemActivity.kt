/*
 * Runs a timed math drill screen. onCreate reads the group, app and package from the launching
 * intent, sizes a countdown from the group's pause settings and today's open count, starts a
 * PhaseCountDownTimer, and wires a keypad and a difficulty spinner. generateProblem builds a
 * question for the stored difficulty, keeps it in mathProblem and lays out one empty box per
 * answer digit. Each key press goes through onDigitInput, which appends to the shared
 * answerBuilder, fills boxes through updateAnswerBoxes and, once the entry is as long as the
 * answer, counts a hit or a miss. generateProblem must run before the first key press, since
 * onDigitInput reads mathProblem.
 */
package com.quadatra.ui.activity.overlay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.R

import app.blockscreen.Difficulty
import app.blockscreen.MathProblem
import app.blockscreen.MathProblemClickListener

import app.overlay.PhaseCountDownTimer

import core.BaseActivity

import databinding.MathProblemBinding

import l1.AppDatabaseHolder

import util.DifficultyParser

import viewmodel.IntentionalReasonViewModel

import java.util.Calendar

import kotlinx.coroutines.Job

import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Drill state (counts, typed entry, current problem) lives in plain fields, so a recreated
 * activity starts again from zero while the view model instance is kept.
 */
class MathProblemActivity : BaseActivity() {
    companion object {
        const val START_INDEX = 0
        /** Right answers that earn the unlock. */
        const val RIGHT_ANSWERS = 3
    }

    lateinit var binding: MathProblemBinding
    private lateinit var mathProblem: MathProblem
    /**
     * Digits typed for the current problem; cleared by generateProblem and after each miss, so its
     * length never exceeds the answer's digit count.
     */
    private val answerBuilder = StringBuilder()
    /**
     * Built on first use through ViewModelProvider scoped to this activity; every settings and
     * daily-count lookup in onCreate and generateProblem goes through it.
     */
    private val intentionalReasonViewModel: IntentionalReasonViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this).get(
            IntentionalReasonViewModel::class.java
        )
    }

    /**
     * Replaced in onCreate by the start of the current day, which dailyOpenCal exposes.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Exposed to Java as a plain field; onCreate creates and starts it and onDestroy cancels it.
     */
    @JvmField var countDownTimer: PhaseCountDownTimer? = null
    var groupModel: GroupDBModel? = null
    var subGroupModel: SubGroupDBModel? = null
    /**
     * Both counters only grow during this activity's life and are rendered into the score text
     * after every new problem, hit and miss.
     */
    var correctCount = 0
    private var wrongCount = 0
    private var packageName = ""
    /**
     * Keeps coroutine Jobs under string keys in insertion order.
     */
    val resultCache = LinkedHashMap<String, Job>()
    val targetPackage get() = packageName
    val dailyOpenCal get() = calendar
    val viewModel: IntentionalReasonViewModel @JvmName("viewModel") get() = intentionalReasonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MathProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Truncates to midnight in the device's default time zone, e.g. 14:37:12.500 today becomes
        // 00:00:00.000 today.
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Without extras groupModel stays null, and the pause computation below dereferences it
        // with !!, so callers must pass GROUP_DATA.
        if (this.intent.extras != null) {
            // API 33 and above use the typed getParcelableExtra; older releases only offer the
            // untyped, deprecated form.
            groupModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.intent.getParcelableExtra("GROUP_DATA", GroupDBModel::class.java)
            } else {
                @Suppress("DEPRECATION") this.intent.getParcelableExtra<GroupDBModel>("GROUP_DATA")
            }
            subGroupModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.intent.getParcelableExtra("APP_DATA", SubGroupDBModel::class.java)
            } else {
                @Suppress("DEPRECATION") this.intent.getParcelableExtra<SubGroupDBModel>("APP_DATA")
            }
            packageName = intent.getStringExtra("PACKAGE_NAME").toString()
        }

        binding.apply {
            actionButton.text = if (subGroupModel != null && subGroupModel!!.isWebsite) {
                getString(R.string.go_to_browser)
            } else {
                resources.getString(R.string.go_to_home_screen)
            }
            actionButton.setOnClickListener {
                // Websites launch the browser package, and everything else opens the home screen.
                // If no browser launch intent exists, the click does nothing and the activity
                // stays open.
                val launchIntent =
                    if (subGroupModel != null && subGroupModel!!.isWebsite) packageManager.getLaunchIntentForPackage("com.android.chrome") else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

                if (launchIntent != null) {
                    startActivity(launchIntent)
                    finish()
                }
            }
            closeIcon.setOnClickListener {
                this@MathProblemActivity.finish()
            }
        }
        // "Per app group" reads the daily record by group id; "Per app" and any other value read
        // it by package name. With no record the open count stays "0".
        val session =
            getViewModel().sessionSettings.sessionCountInterval
        var openCountStr = "0"
        if (session == "Per app") {
            if (getViewModel().getDailyCount(packageName) != null) {
                getViewModel().getDailyCount(packageName)!!
                    .apply {
                        openCountStr = open.toString()
                    }
            }
        } else if (session == "Per app group") {
            if (getViewModel().getDailyCount(groupModel!!.id) != null) {
                getViewModel().getDailyCount(groupModel!!.id)!!
                    .apply {
                        openCountStr = open.toString()
                    }
            }
        } else {
            if (getViewModel().getDailyCount(packageName) != null) {
                getViewModel().getDailyCount(packageName)!!
                    .apply {
                        openCountStr = open.toString()
                    }
            }
        }
        countDownTimer?.cancel()
        // A pauseTime of -1 selects customPauseTime; any other value is used directly.
        val pauseDuration = if (groupModel!!.pauseTime.toInt() == -1) groupModel!!.customPauseTime else groupModel!!.pauseTime
        // Example: open count 3, extra duration 2000 and pause 5000 give 3 * 2000 + 5000 + 1000 =
        // 12000.
        val totalDuration = if (groupModel!!.addExtraPauseTime) {
            (openCountStr.toFloat() * getViewModel().extraTimeSettings.extraTimeDurationMillis + pauseDuration + 1000.0f).toLong()
        } else {
            pauseDuration + 1000
        }
        countDownTimer = PhaseCountDownTimer(this, totalDuration, 4)
        countDownTimer!!.start()
        // List order must match the setSelection indices below and the Difficulty names, because
        // the chosen entry is saved as text and later parsed back.
        val difficulties = arrayListOf("Easy", "Medium", "Hard")
        val adapter = ArrayAdapter(this, R.layout.sp_drop_down, difficulties)
        binding.difficultySpinner.adapter = adapter
        binding.button1.setOnClickListener { onDigitInput("1") }
        binding.button2.setOnClickListener { onDigitInput("2") }
        binding.button3.setOnClickListener { onDigitInput("3") }
        binding.button4.setOnClickListener { onDigitInput("4") }
        binding.button5.setOnClickListener { onDigitInput("5") }
        binding.button6.setOnClickListener { onDigitInput("6") }
        binding.button7.setOnClickListener { onDigitInput("7") }
        binding.button8.setOnClickListener { onDigitInput("8") }
        binding.button9.setOnClickListener { onDigitInput("9") }
        binding.button10.setOnClickListener { onDigitInput("0") }

        // Seeds the stored difficulty with Easy on first use. The settings data source must be an
        // AppDatabaseHolder, or the cast throws.
        if (getViewModel().getMathProblemDifficulty().isEmpty()) {
            (getViewModel().settingsRepository.dataSource as AppDatabaseHolder).preferences.putString(
                "MATH_PROBLEM_DIFFICULTY",
                Difficulty.Easy.name
            )
        }
        // An unparsable stored value falls back to Easy, matching generateProblem's fallback.
        when (DifficultyParser.parse(getViewModel().getMathProblemDifficulty())
            ?: Difficulty.Easy) {
            Difficulty.Easy -> binding.difficultySpinner.setSelection(0)
            Difficulty.Medium -> binding.difficultySpinner.setSelection(1)
            Difficulty.Hard -> binding.difficultySpinner.setSelection(2)
        }
        // Each selection saves the new difficulty before generateProblem runs, because
        // generateProblem reads the difficulty back from the view model.
        binding.difficultySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (getViewModel().settingsRepository.dataSource as AppDatabaseHolder).preferences.putString(
                    "MATH_PROBLEM_DIFFICULTY",
                    difficulties[position]
                )
                generateProblem()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        generateProblem()
    }

    /**
     * Checks the entry only once it reaches the answer's length. For answer 42: "4" fills the
     * first box; "1" makes "41", which counts a miss, clears the entry and marks both boxes X;
     * typing "4" then "2" counts a hit and moves on.
     */
    fun onDigitInput(digit: String) {
        answerBuilder.append(digit)
        val answerStr = mathProblem.answer.toString()
        val currentLength = answerBuilder.length

        // Shows the typed digits before the length check, so the last digit is visible in its box.
        if (currentLength <= answerStr.length) {
            updateAnswerBoxes(currentLength, false)
        }
        // A hit runs MathProblemClickListener, refreshes the score and replaces the problem; the
        // return skips the miss branch below.
        if (currentLength == answerStr.length) {
            if (answerBuilder.toString() == answerStr) {
                correctCount++
                MathProblemClickListener(this, 4).onClick(binding.root)
                binding.scoreText.text = String.format(
                    resources.getString(R.string.string_correct_misses),
                    correctCount.toString(),
                    wrongCount.toString()
                )
                generateProblem()
                return
            }
        }
        // Reaching here with a full-length entry means it did not match.
        if (currentLength == answerStr.length) {
            wrongCount++
            answerBuilder.clear()

            binding.scoreText.text = String.format(
                resources.getString(R.string.string_correct_misses),
                correctCount.toString(),
                wrongCount.toString()
            )
            // Passing the full length with incorrect set marks every box; that branch never reads
            // answerBuilder, so clearing it first is harmless.
            updateAnswerBoxes(answerStr.length, true)
        }
    }

    fun getViewModel(): IntentionalReasonViewModel {
        return intentionalReasonViewModel
    }

    /**
     * Draws a fresh problem for the stored difficulty, then rebuilds the score text and the answer
     * boxes.
     */
    fun generateProblem() {
        answerBuilder.clear()

        val difficulty = DifficultyParser.parse(
            getViewModel().getMathProblemDifficulty()
        ) ?: Difficulty.Easy

        // 1-5 picks the first operation, 6-10 the second
        val operationRoll = Random.nextInt(1..10)

        val (question, answer) = when (difficulty) {
            Difficulty.Easy -> {
                // Addition gives 6 to 100; subtraction puts the larger number first so the result
                // is never negative, e.g. 12 and 40 show "40 - 12 =" with answer 28, and equal
                // numbers give 0.
                val num1 = Random.nextInt(3..50)
                val num2 = Random.nextInt(3..50)
                val operator = when (operationRoll) {
                    in 1..5 -> "+"  // Addition
                    else -> "-"      // 6-10 → Subtraction
                }
                when (operator) {
                    "+" -> Pair("$num1 $operator $num2 =", num1 + num2)
                    else ->{
                        val max = maxOf( num1, num2)
                        val min =  minOf( num1, num2)
                        Pair("$max $operator $min =", max - min)
                    }
                }

            }

            Difficulty.Medium -> {
                // Products run from 30 to 990; the dividend is used as drawn and only the divisor
                // shrinks.
                val num1 = Random.nextInt( 10..99)
                val num2 = Random.nextInt( 3..10)
                val operator = when (operationRoll) {
                    in 1..5 -> "*"  // Multiplication
                    else -> "/"     // Division
                }
                when (operator) {
                    "*" -> Pair("$num1 × $num2 =", num1 * num2)
                    else -> {
                        // Ensure exact division: divisor must divide dividend
                        var divisor = num2
                        var dividend = num1

                        // Find nearest divisible pair
                        while (dividend % divisor != 0) {
                            // The loop always ends, at divisor 1 at worst. Example: 84 and 10 try
                            // 10, 9, 8, then stop at 7, giving "84 ÷ 7 =" with answer 12; 53 and 7
                            // fall all the way to "53 ÷ 1 =" with answer 53.
                            divisor -= 1
                        }

                        Pair("$dividend ÷ $divisor =", dividend / divisor)
                    }
                }
            }

            Difficulty.Hard -> {
                // Products reach 98901 at most; division uses the same shrinking-divisor search as
                // Medium and can also end at 1.
                val num1 = Random.nextInt( 100..999)
                val num2 = Random.nextInt( 10..99)
                val operator = when (operationRoll) {
                    in 1..5 -> "*"
                    else -> "/"
                }
                when (operator) {
                    "*" -> Pair("$num1 × $num2 =", num1 * num2)
                    else -> {
                        // Ensure exact division for 3-digit ÷ 2-digit
                        var divisor = num2
                        var dividend = num1
                        while (dividend % divisor != 0) divisor -= 1
                        Pair("$dividend ÷ $divisor =", dividend / divisor)
                    }
                }
            }
        }

        mathProblem = MathProblem(question, answer)
        binding.problemText.text = mathProblem.question
        binding.scoreText.text = String.format(
            resources.getString(R.string.string_correct_misses),
            correctCount.toString(),
            wrongCount.toString()
        )
        // One box per character of the answer, e.g. 12 gets two boxes and 98901 gets five.
        val answerSize = mathProblem.answer.toString().length
        binding.answerBoxes.removeAllViews()
        for (i in 0 until answerSize) {
            // Inflating with no parent drops the layout's root layout attributes; addView then
            // supplies default LinearLayout parameters, which the cast below relies on.
            val box = LayoutInflater.from(this).inflate(R.layout.dynamic_text_view, null)
            binding.answerBoxes.addView(box)
            val params = box.layoutParams as LinearLayout.LayoutParams
            // Layout parameter margins are in pixels, not dp.
            params.marginStart = 20
            params.marginEnd = 20
            box.layoutParams = params
        }
    }

    /**
     * Boxes before length show either the typed digit or an X; the rest are blanked and given the
     * empty-box background.
     */
    fun updateAnswerBoxes(length: Int, incorrect: Boolean) {
        for (i in 0 until binding.answerBoxes.childCount) {
            val box = binding.answerBoxes.getChildAt(i) as TextView

            if (i < length) {
                if (incorrect) {
                    box.text = "X"
                    box.setBackgroundResource(R.color.math_problem_bg_box)
                    box.setTextColor(
                        ContextCompat.getColor(this, R.color.red)
                    )
                } else {
                    // Needs length no greater than answerBuilder's length when not marking a miss;
                    // onDigitInput keeps this by passing the current entry length.
                    box.text = answerBuilder[i].toString()
                    box.setBackgroundResource(R.color.ix_manrope_medium_011__primary)
                    box.setTextColor(
                        ContextCompat.getColor(this, R.color.white)
                    )
                }
            } else {
                box.text = ""
                box.setBackgroundResource(R.color.math_problem_bg_box)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the timer together with the activity.
        countDownTimer?.cancel()
    }

}
