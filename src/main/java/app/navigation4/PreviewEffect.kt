package app.navigation4

import androidx.navigation.NavHostController

/**
 * Back action of the batch tools: kind 5 (batch gallery) and 6 (batch purchase) go back one
 * destination; 8 (batch saved, done) returns to the tools list.
 */
class PreviewEffect(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> navController.popBackStack("JalriVan", false)
            else -> navController.navigateUp()
        }
    }
}
