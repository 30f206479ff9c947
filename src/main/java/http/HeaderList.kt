package http

/** OkHttp's Headers: names and values alternating in one array. */
class HeaderList(private val namesAndValues: Array<String>) {
    fun size(): Int = namesAndValues.size / 2

    fun name(index: Int): String = namesAndValues[index * 2]

    fun value(index: Int): String = namesAndValues[index * 2 + 1]
}
