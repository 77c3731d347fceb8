package app.navigation4

import androidx.navigation.NavHostController

    class NavigateUpAction(val navController: NavHostController) : () -> Unit {
        /** kind tells the callers apart; every kind navigates up. */
        constructor(navController: NavHostController, kind: Int) : this(navController)

        /**
         * The Boolean from navigateUp is dropped to fit the () -> Unit type.
         */
        override operator fun invoke() {
            navController.navigateUp()
        }
    }
