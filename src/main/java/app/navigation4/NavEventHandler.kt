/*
 * Turns navigation events into NavHostController calls: NavigateTo goes to its destination,
 * PromptGeneratorEvent to the "PromptGenerator" route, Back is handed to the onEvent callback as
 * Back.INSTANCE, and any other event navigates up.
 */
package app.navigation4

import androidx.navigation.NavHostController
import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo
import app.event.PromptGeneratorEvent

    class NavEventHandler(val navController: NavHostController, val onEvent: (Back) -> Unit): (NavEvent) -> Unit {
       override operator fun invoke(event: NavEvent)  {
            when (event) {
                is NavigateTo -> navController.navigate(event.destination)
                is PromptGeneratorEvent -> navController.navigate("PromptGenerator")
                is Back ->  onEvent.invoke(Back.INSTANCE)
                else -> navController.navigateUp()
            }
        }
    }
