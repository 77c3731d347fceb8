package app.ui.topbar

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Shared stateless object, so calling it any number of times has no effect.
     */
    override fun invoke() {
        // No-op
    }
}
