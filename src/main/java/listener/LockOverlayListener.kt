package listener

/** Told by MainActivity when the settings lock must be shown. */
interface LockOverlayListener {
    fun onLockRequested()
}
