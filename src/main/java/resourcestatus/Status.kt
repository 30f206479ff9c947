package resourcestatus

/** State of a com.quadatra.data.Resource; nothing in the tree names a state. */
enum class Status
