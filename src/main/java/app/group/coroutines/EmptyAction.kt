/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.group.coroutines

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
