package app.ui.topbar

import com.framework.ui.components.top_bar.TopBarViewModel

/**
 * Forwards the event to the view model; every variant leads to the same call.
 */
class TopBarEventHandler(
    private val viewModel: TopBarViewModel,
    private val variant: Int
) : (BitmapClickHandler) -> Unit {
    override fun invoke(event: BitmapClickHandler) {
        // All branches pass the event unchanged to onEvent, so variant never changes what the view
        // model receives.
        when (variant) {
            0 -> viewModel.onEvent(event)
            1 -> viewModel.onEvent(event)
            2 -> viewModel.onEvent(event)
            3 -> viewModel.onEvent(event)
            else -> viewModel.onEvent(event)
        }
    }
}
