package app.data.presets

import com.quadatra.R

/**
 * Block mode of a group, in the order GroupFragment.updateModeUi branches on: DailyGoal (both
 * block switches off), DailyStrictLimit (strictBlockSwitch) and AlwaysStrictBlock (justBlockSwitch).
 */
enum class FilterType(@JvmField val labelRes: Int, @JvmField val iconRes: Int) {
    DailyGoal(R.string.mode_daily_goal, R.drawable.ic_mode_daily_goal),
    DailyStrictLimit(R.string.mode_daily_strict_limit, R.drawable.ic_mode_daily_strict_limit),
    AlwaysStrictBlock(R.string.mode_always_strict_block, R.drawable.ic_mode_always_strict_block),
}
