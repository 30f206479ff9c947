package adapters

/** Told each second while the lock countdown runs, and when the lock ends. */
interface LockStateListener {
    fun onCountdownTick(remainingMillis: Long)
    fun onDisabled()
}
