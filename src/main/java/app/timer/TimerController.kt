package app.timer

/** Shows the settings lock's countdown: each tick's remaining time, and the lock's end. */
interface TimerController {
    fun update(timeLeftMs: Long)

    fun stop()
}
