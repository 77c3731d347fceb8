package app.ui.topbar

/**
 * Action that does nothing.
 */
object NoOpDismissAction : () -> Unit {
    /**
     * Dismissing through this leaves all state untouched, so calls may repeat freely.
     */
    override fun invoke() {}
}
