/*
 * Task that cancels a stream by sending a CANCEL reset and then removing it from the connection's
 * streams.
 */
package app.constants

import java.io.IOException

class RejectHeadersTask(
    val connection: StreamConnection,
    val streamId: Int,
    val responseHeaders: List<*>,
    inFinished: Boolean
) : () -> Unit {
    override fun invoke() {
        try {
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            // Removal runs under the connection's lock, and a failed reset skips it.
            synchronized(connection) {
                connection.streams.remove(streamId)
            }
        } catch (e: IOException) {
            // Ignore.
        }
    }
}
