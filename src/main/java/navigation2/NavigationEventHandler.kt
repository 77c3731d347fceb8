/*
 * Routes navigation events to the controller: NavigateTo goes to its destination and
 * PromptGeneratorEvent to the fixed "PromptGenerator" route. Back is not popped here but handed to
 * the onEvent callback as Back.INSTANCE. Any other event type pops one level with navigateUp.
 */
package navigation2

import androidx.navigation.NavHostController
import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo
import app.event.PromptGeneratorEvent

class NavigationEventHandler(private val navController: NavHostController,private val onEvent:(NavEvent)-> Unit) : (NavEvent) -> Unit {

    override fun invoke(event: NavEvent) {
        val navEvent = event
        val controller = navController
       if(navEvent is NavigateTo){
            controller.navigate(navEvent.destination)
        }
        else if(navEvent is PromptGeneratorEvent){
            controller.navigate("PromptGenerator")
        }
        else if(navEvent is Back){
            onEvent(Back.INSTANCE)
        }
        else{
            controller.navigateUp()
        }

    }
}
