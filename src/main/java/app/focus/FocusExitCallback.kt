package app.focus

/**
 * Stateless singleton: every use shares this one no-op instance.
 */
object FocusExitCallback : (FocusEnterExitScope) -> Unit {
    // Default callback: does nothing.
    override fun invoke(scope: FocusEnterExitScope) {
    }
}
