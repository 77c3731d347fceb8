package app.ui.topbar

/**
 * Action that does nothing.
 */
object NoOpSecondaryAction : () -> Unit {
    /**
     * Single shared instance with an empty body, so repeated calls are harmless.
     */
    override fun invoke() {}
}
