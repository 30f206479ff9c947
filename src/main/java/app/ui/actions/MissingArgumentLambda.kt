/*
 * Reports whether a key is absent from the held Bundle; invoke casts its argument to String and
 * returns isMissing as a Boolean.
 */
package app.ui.actions

import android.os.Bundle

class MissingArgumentLambda(
    val kind: Int,
    val bundle: Bundle,
) : Function1<Any?, Any?> {

    fun isMissing(key: String): Boolean = when (kind) {
        0 -> !bundle.containsKey(key)
        else -> !bundle.containsKey(key)
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> isMissing(p1 as String)
        else -> isMissing(p1 as String)
    }
}
