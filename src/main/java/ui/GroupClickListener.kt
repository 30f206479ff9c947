package ui

/** Stops the running pause countdown of the Groups tab. */
interface GroupClickListener {
    fun cancelTimer()
}
