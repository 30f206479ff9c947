/*
 * Shared position-and-checked callback that ignores both arguments.
 */
package app.group.coroutines

internal object NoOpToggle : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean) {}
}
