package app.navigation4

import androidx.navigation.NavHostController

    class NavigateUpAction(val navController: NavHostController) : () -> Unit {
        /**
         * The Boolean from navigateUp is dropped to fit the () -> Unit type.
         */
        override operator fun invoke() {
            navController.navigateUp()
        }
    }
