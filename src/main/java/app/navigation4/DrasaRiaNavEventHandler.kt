/*
 * Maps the remix home's navigation events to NavController calls, handing Back to onEvent.
 */
package app.navigation4

import androidx.navigation.NavHostController
import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo
import app.event.PromptGeneratorEvent

/** Navigation events of the image remix home: as NavEventHandler, for that screen. */
class DrasaRiaNavEventHandler(
    private val navController: NavHostController,
    private val onEvent: (NavEvent) -> Unit,
) : (NavEvent) -> Unit {
    /**
     * Branches are checked in order.
     */
    override fun invoke(event: NavEvent) {
        // Any event other than NavigateTo, PromptGeneratorEvent or Back navigates up one
        // destination.
        when (event) {
            is NavigateTo -> navController.navigate(event.destination)
            is PromptGeneratorEvent -> navController.navigate("PromptGenerator")
            is Back -> onEvent(Back.INSTANCE)
            else -> navController.navigateUp()
        }
    }
}
