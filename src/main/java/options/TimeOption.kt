package options

/**
 * A screen-time goal: label, the daily opens it allows (startValue) and the unlock time per open in
 * ms (endValue), e.g. 30 minutes = 6 opens of 300000 ms.
 */
class TimeOption(@JvmField val label: String, @JvmField val startValue: Long, @JvmField val endValue: Long)
