package app.navigation4

import androidx.navigation.NavHostController

/**
 * The top bar's back click of a graph (kind: 0 remix, 1 text to image, 2 in-painting, 3 photo
 * lab, 9 and 11 the top level): every graph goes back one destination.
 */
class NavControllerAction(
    private val navController: NavHostController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
