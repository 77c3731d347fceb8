/*
 * Acts on NavigateTo events only, navigating the controller to the event's destination; every
 * other event is silently ignored.
 */
package navigation2

import androidx.navigation.NavHostController
import app.event.NavEvent
import app.event.NavigateTo

class NavigateHandler(private val navController: NavHostController) : (NavEvent) -> Unit {
    override fun invoke(event: NavEvent) {
        if(event is NavigateTo){
            navController.navigate(event.destination)
        }
    }
}
