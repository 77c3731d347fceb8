/*
 * Closes the drawer, suspending until its animation finishes, then navigates to the given route.
 */
package app.startup

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController

suspend fun CloseDrawerAndNavigate(
    drawerState: DrawerState,
    navController: NavHostController,
    route: String,
) {
    drawerState.close()
    navController.navigate(route)
}
