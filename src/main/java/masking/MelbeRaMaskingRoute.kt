/*
 * Feeds a saved mask path to the view model, shows the masking screen over its picture, and turns
 * the screen's two results into navigation events.
 */
package masking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.MaskApplied
import app.event.NavEvent
import app.event.Reset
import ui.state.TopBarState

/** The MelbeRaMasking route: back leaves with Reset, done hands image and mask paths back as MaskApplied. */
@Composable
internal fun melbeRaMasking(
    screenState: TopBarState,
    encodedMaskPath: String?,
    navAction: (NavEvent) -> Unit,
    model: PLMaskingViewModel = hiltViewModel(),
) {
    // Keyed on the path, so useMask reruns only when the route passes a different mask path.
    remember(encodedMaskPath) { model.useMask(encodedMaskPath) }
    MelbeRaMasking(model = model, topBarState = screenState, imageUri = model.imagePath) { event ->
        when (event) {
            PLContainerInteractionModelView.ViewUsageFinish -> navAction(Reset.INSTANCE)
            is PLContainerInteractionModelView.MaskReady -> navAction(MaskApplied(event.imagePath, event.maskPath))
        }
    }
}
