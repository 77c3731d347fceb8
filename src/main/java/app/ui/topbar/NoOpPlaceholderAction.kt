package app.ui.topbar

/**
 * Action that does nothing.
 */
object NoOpPlaceholderAction : () -> Unit {
    /**
     * Stateless singleton that every caller shares, and each call does nothing.
     */
    override fun invoke() {}
}
