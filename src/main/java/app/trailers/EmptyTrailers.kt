/*
 * Trailer supplier that never returns: each call throws IllegalStateException.
 */
package app.trailers

object EmptyTrailers : Function0<Nothing> {
    override fun invoke(): Nothing = throw IllegalStateException("trailers not available".toString())
}
