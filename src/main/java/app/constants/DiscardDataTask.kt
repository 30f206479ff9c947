/*
 * Task that discards a stream's data: skips byteCount source bytes, resets the stream with CANCEL,
 * then unregisters it.
 */
package app.constants

import bytes.BufferedSource
import java.io.IOException

class DiscardDataTask(
    val connection: StreamConnection,
    val streamId: Int,
    val source: BufferedSource,
    val byteCount: Int,
    inFinished: Boolean
) : () -> Unit {
    override fun invoke() {
        // Any IOException ends the task silently, so a failed skip or reset leaves the stream
        // registered.
        try {
            source.skip(byteCount.toLong())
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            synchronized(connection) {
                connection.streams.remove(streamId)
            }
        } catch (e: IOException) {
            // Ignore.
        }
    }
}
