package app.navigation4

import androidx.navigation.NavHostController
import app.event.NavEvent
import app.event.NavigateTo

/**
 * Being a (NavEvent) -> Unit itself, this can be handed to result screens wherever such an event
 * handler is expected.
 */
class NavigateOnResultLambda(
    private val caseIndex: Int,
    private val navController: NavHostController,
    private val fallbackHandler: (NavEvent) -> Unit,
) : (NavEvent) -> Unit {

    // Navigation requests go through the nav controller; every other event goes to the fallback handler
    fun handleEvent(event: NavEvent) {
        if (event is NavigateTo) {
            navController.navigate(event.destination)
        } else {
            fallbackHandler(event)
        }
    }

    override fun invoke(event: NavEvent) {
        return handleEvent(event)
    }
}
