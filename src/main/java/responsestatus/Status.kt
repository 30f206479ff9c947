package responsestatus

/** State of a Response. */
enum class Status { SUCCESS, ERROR, LOADING }
