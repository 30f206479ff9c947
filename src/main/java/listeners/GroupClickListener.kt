package listeners

/** What the group list's rows report to: the screen that opens a group's settings. */
interface GroupClickListener
