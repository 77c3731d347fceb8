package app.ui.topbar

import androidx.compose.runtime.Composable

/**
 * Shows one of the done buttons with the captured click action, chosen by variant.
 */
class ComposableWrapper(
    private val content: () -> Unit,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the tick button. Every other value, negatives included, shows
        // TopBarDoneButton.
        when (variant) {
            0 -> DoneWithTickButton(content)
            else -> TopBarDoneButton(content)
        }
    }
}
