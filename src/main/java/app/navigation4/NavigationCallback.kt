/*
 * Turns screen callbacks into NavHostController calls, with the integer kind fixed at construction
 * choosing the behavior. As a Function1, invoke casts its argument to a NavEvent for kinds 0 to 6
 * and to a String for any other kind, so a value of the wrong type throws ClassCastException.
 * Event kinds pass picker results back through the previous entry's savedStateHandle and pop.
 * Route kinds either navigate forward or, for kind 8, hand a prompt back.
 */
package app.navigation4

import androidx.navigation.NavHostController
import app.event.NavEvent
import app.event.RemixModeSelected
import app.event.Reset
import app.event.StyleSelected
import app.logging.LogForest
import app.logging.LogTree
import app.startup.NavigateSingleTopOptions

/**
 * Navigation callback: kinds 0..6 handle a [NavEvent], all other kinds handle a route string.
 */
class NavigationCallback(private val navController: NavHostController, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            in 0..6 -> handleEvent(p1 as NavEvent)
            else -> invoke(p1 as String)
        }
    }

    /**
     * Every event kind navigates up on Reset and ignores events it does not list; kind 1 and the
     * fallback kinds handle only Reset.
     */
    fun handleEvent(event: NavEvent) {
        when (kind) {
            1 -> {
                when (event) {
    
                    is Reset -> {
                        navController.navigateUp()
                    }
    
                    else -> {}
                }
            }
            
            2 -> {
                when(event) {
                    is RemixModeSelected -> {
                        // The result is written into the previous entry before the pop, so it is
                        // present when that entry becomes current; with no previous entry the
                        // value is dropped but the pop still runs.
                        navController.previousBackStackEntry?.savedStateHandle?.set("modeIndex", event.index)
                        navController.popBackStack()
                    }
                    
                    is Reset -> {
                        navController.navigateUp()
                    }
                    
                    else -> {}
                }
            }
            
            0, 3, 5 -> {
                when(event) {
                    is StyleSelected -> {
                        // Shared by style picker kinds 0, 3 and 5, which differ only in the home
                        // route they were opened from.
                        navController.previousBackStackEntry?.savedStateHandle?.set("styleIndex", event.index)
                        navController.popBackStack()
                    }
        
                    is Reset -> {
                        navController.navigateUp()
                    }
                    else -> {}
                }
            }
            
            
            
            
            else -> {
                when (event) {

                    is Reset -> {
                        navController.navigateUp()
                    }

                    else -> {}
                }
            }
        }
        
    }
    
    /**
     * Kind 7 navigates plainly, kind 8 returns the route text as a prompt, and any other kind
     * navigates with NavigateSingleTopOptions.
     */
    operator fun invoke(route: String) {
        when (kind) {
            8 -> {
                LogForest.defaultTree.setTag("PromptState")
                val target = navController.previousBackStackEntry?.destination?.route
                LogTree.reset()
                // Hand the prompt back to the previous destination and return to it
                navController.previousBackStackEntry?.destination?.route?.let { target ->
                    navController
                        .getBackStackEntry(target)
                        .savedStateHandle
                        .set("prompt", route)
                    navController.popBackStack(target, inclusive = false)
                }
            }
            7 -> navController.navigate(route)
            else -> navController.navigate(route, NavigateSingleTopOptions(navController))
        }
    }
}
