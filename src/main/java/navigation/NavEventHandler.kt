/*
 * Turns each navigation event into a call on the NavHostController. NavigateTo goes to its
 * destination, PromptGeneratorEvent goes to the PromptGenerator route, and any unmatched event
 * calls navigateUp. Back does not navigate here; it is passed to eventCallback as Back.INSTANCE.
 */
package navigation

import androidx.navigation.NavHostController
import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo
import app.event.PromptGeneratorEvent

class NavEventHandler(
    private val navController: NavHostController,
    private val eventCallback: (Back) -> Unit
) : (NavEvent) -> Unit {

    override fun invoke(event: NavEvent) {
        when (event) {
            is NavigateTo -> {
                navController.navigate(event.destination)
                Unit
            }

            is PromptGeneratorEvent -> {
                navController.navigate("PromptGenerator")
                Unit

            }

            is Back -> eventCallback(Back.INSTANCE)
            else -> {
                navController.navigateUp()
            }
        }
    }
}
