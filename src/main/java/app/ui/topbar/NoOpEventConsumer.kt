package app.ui.topbar

/**
 * Event consumer that ignores every event.
 */
object NoOpEventConsumer : (BitmapClickHandler) -> Unit {
    /**
     * Drops every event, so nothing reaches a view model when this is passed.
     */
    override fun invoke(event: BitmapClickHandler) {
        // No-op
    }
}
