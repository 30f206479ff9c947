package httputil

/** OkHttp's toNonNegativeInt for Cache-Control seconds: the default when absent or not a number. */
object HeaderParser {
    fun parseSeconds(defaultValue: Int, value: String?): Int {
        val seconds = value?.toLongOrNull() ?: return defaultValue
        return seconds.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
}
