package app.prefs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** StreakStore.clearGroupStreaks as a Kotlin suspend call: sets the group's int column to value. */
suspend fun StreakStore.setIntFlag(groupId: String, value: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { clearGroupStreaks(groupId, value, it) }
}
