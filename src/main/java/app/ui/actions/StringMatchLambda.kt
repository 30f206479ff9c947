/*
 * Kind 0 compares a string with expected, kind 1 compares a pair's first element, and other kinds
 * prepend expected to the string.
 */
package app.ui.actions

class StringMatchLambda(
    val expected: String,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as String?) == expected
        1 -> {
            val bean = p1 as Pair<*, *>
            bean.first == expected
        }
        else -> {
            val strTwo = p1 as String
            expected + strTwo
        }
    }
}
