/*
 * Turns the interaction stream of an interaction source into updates of a shared pressed flag.
 */
package ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

// Hands every interaction of the source to PressInteractionEffect.
suspend fun CollectPressStateEffect(
    interactionSource: MutableInteractionSource,
    pressedState: MutableState<Boolean>
) {
    // collectLatest cancels the handling of an interaction when a newer one arrives, and a new
    // PressInteractionEffect is built for each one.
    interactionSource.interactions.collectLatest { PressInteractionEffect(pressedState, null).invoke(it, null) }
}
