package app.navigation3

import androidx.navigation.NavHostController
import app.event.NavEvent
import app.event.NavigateTo

/** Leaves the splash for the route it names; the splash is taken off the back stack. */
class SplashNavigation(private val navController: NavHostController) : (NavEvent) -> Unit {
    override fun invoke(event: NavEvent) {
        if (event is NavigateTo) {
            navController.navigate(event.destination) {
                popUpTo("Splash Screen") { inclusive = true }
            }
        }
    }
}
