/*
 * Configures navigate options so a route reuses an existing top entry, pops back to the graph's
 * start destination while saving popped state, and restores saved state.
 */
package app.startup

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateSingleTopOptions(
    private val navController: NavHostController,
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
        builder.popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        builder.restoreState = true
    }
}
