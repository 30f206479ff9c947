/*
 * Task that sends a ping through the connection's writer with streamId, increment and true; a
 * write failure fails the connection.
 */
package app.constants

import java.io.IOException

class WindowUpdateTask(
    val connection: StreamConnection,
    val streamId: Int,
    val increment: Int
) : () -> Unit {
    override fun invoke() {
        try {
            connection.writer.ping(streamId, increment, true)
        } catch (e: IOException) {
            connection.failConnection(e)
        }
    }
}
