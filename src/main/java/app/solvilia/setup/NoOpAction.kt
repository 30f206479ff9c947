/*
 * A shared zero-argument callback whose invoke does nothing.
 */
package app.solvilia.setup

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
