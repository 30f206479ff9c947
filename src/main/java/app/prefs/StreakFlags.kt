package app.prefs

/** StreakStore.clearGroupStreaks as a Kotlin suspend call: sets the group's int column to value. */
suspend fun StreakStore.setIntFlag(groupId: String, value: Int) {
    clearGroupStreaks(groupId, value)
}
