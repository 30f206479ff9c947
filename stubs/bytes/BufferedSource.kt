// Okio's BufferedSource (not served): the one call OkHttp's stream task makes on it.
package bytes

import java.io.IOException

interface BufferedSource {
    @Throws(IOException::class)
    fun skip(byteCount: Long)
}
