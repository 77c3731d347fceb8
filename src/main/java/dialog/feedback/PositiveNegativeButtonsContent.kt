/*
 * Wraps the settings for a pair of positive and negative buttons in an object, so the pair can be
 * drawn later by calling it as a composable.
 */
package dialog.feedback

import androidx.compose.runtime.Composable

class PositiveNegativeButtonsContent(
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The enabled flags are passed to PositiveNegativeButtons as its selected flags, and the
        // click callbacks are passed on unchanged.
        PositiveNegativeButtons(
            isYesSelected = isPositiveEnabled,
            isNoSelected = isNegativeEnabled,
            positiveClick = onPositiveClick,
            negativeClick = onNegativeClick
        )
    }
}
