package r0

/** CoroutinesRoom as the blocking engine names it. */
typealias CoroutinesRoom = d_2
