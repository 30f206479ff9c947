package listeners

/** Told when the pause (passcode) state starts, so the passcode entry shows. */
interface TimerController {
    fun onSyncStarted()
}
