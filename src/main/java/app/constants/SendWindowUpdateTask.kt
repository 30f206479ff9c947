/*
 * Task that writes a window update for the stream; a write failure is treated as fatal and fails
 * the whole connection.
 */
package app.constants

import java.io.IOException

class SendWindowUpdateTask(
    val connection: StreamConnection,
    val streamId: Int,
    val unacknowledgedBytesRead: Long
) : () -> Unit {
    override fun invoke() {
        try {
            connection.writer.windowUpdate(streamId, unacknowledgedBytesRead)
        } catch (e: IOException) {
            connection.failConnection(e)
        }
    }
}
