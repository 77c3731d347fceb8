package app.ui.topbar

/**
 * No-op top bar action.
 */
internal object EmptyTopBarAction : () -> Unit {

    /**
     * Does nothing. Pass it where a top bar action is required but none applies.
     */
    override fun invoke() {
    }
}
