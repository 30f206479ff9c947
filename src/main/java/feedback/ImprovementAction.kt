package feedback

/**
 * "Report a bug" button of the improvement dialog (kind 1): runs the bug-report action it was given.
 */
class ImprovementAction(val kind: Int, val action: Any) : () -> Unit {
    override fun invoke() {
        when (action) {
            is Runnable -> action.run()
            is Function0<*> -> action.invoke()
        }
    }
}
