package http

/** OkHttp's CipherSuite, registered by Java name. */
class CipherSuiteEntry(val javaName: String) {
    override fun toString() = javaName

    companion object {
        val instances: MutableMap<String, CipherSuiteEntry> = LinkedHashMap()
    }
}
