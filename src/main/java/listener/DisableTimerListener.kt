package listener

/** Receives the "blocking disabled" countdown: each tick's remaining milliseconds, and the end. */
interface DisableTimerListener {
    fun onDisableTick(countdownTime: Long)

    fun onDisableFinished()
}
