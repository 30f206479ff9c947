/*
 * Task whose kind chooses a stream action: 0 only unregisters the stream, 1 resets it with the
 * given error code, and any other value resets it with CANCEL and unregisters it.
 */
package app.constants

import java.io.IOException

class StreamTask(
    val connection: StreamConnection,
    val streamId: Int,
    val errorCode: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                synchronized(connection) {
                    connection.streams.remove(streamId)
                }
            }

            1 -> {
                try {
                    // Kind 1 needs errorCode to be a StreamErrorCode, otherwise this cast throws
                    // ClassCastException.
                    connection.writer.resetStream(streamId, errorCode as StreamErrorCode)
                } catch (e: IOException) {
                    connection.failConnection(e)
                }
            }

            else -> {
                // Here an IOException is ignored rather than failing the connection.
                try {
                    connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
                    synchronized(connection) {
                        connection.streams.remove(streamId)
                    }
                } catch (e: IOException) {
                    // Ignore.
                }
            }
        }
    }
}
