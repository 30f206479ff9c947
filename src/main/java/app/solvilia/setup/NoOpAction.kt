package app.solvilia.setup

/**
 * Invoking it has no effect; fits anywhere a () -> Unit is required.
 */
class NoOpAction : () -> Unit {
    override fun invoke() {}
}
