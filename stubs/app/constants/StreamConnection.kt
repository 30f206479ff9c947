// OkHttp's HTTP/2 connection (okhttp3.internal.http2, not served): the parts its queued stream tasks use.
package app.constants

import java.io.IOException

abstract class StreamConnection {
    abstract val writer: Writer

    /** Open streams by id. */
    val streams: MutableMap<Int, Any> = mutableMapOf()

    abstract fun failConnection(e: IOException?)

    interface Writer {
        @Throws(IOException::class)
        fun resetStream(streamId: Int, errorCode: StreamErrorCode)

        @Throws(IOException::class)
        fun windowUpdate(streamId: Int, windowSizeIncrement: Long)

        @Throws(IOException::class)
        fun ping(payload1: Int, payload2: Int, ack: Boolean)
    }
}

/** HTTP/2 error codes (RFC 7540 section 7), the ones the tasks send. */
enum class StreamErrorCode(val httpCode: Int) {
    CANCEL(8)
}
