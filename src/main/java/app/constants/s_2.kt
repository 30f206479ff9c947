package app.constants

import java.io.IOException

/**
 * OkHttp's HTTP/2 connection under its R8 name, with only what its ping task (LockSettingAction's
 * library branch) uses: p pings sent, q pongs received, B the frame writer, g fails the connection.
 * OkHttp is not part of this build, so nothing makes one.
 */
abstract class s_2 {
    @JvmField var p = 0L
    @JvmField var q = 0L
    lateinit var B: Writer

    abstract fun g(e: IOException?)

    fun interface Writer {
        fun r(payload1: Int, payload2: Int, ack: Boolean)
    }
}
