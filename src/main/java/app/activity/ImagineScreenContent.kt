package app.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import app.theme.LocalDarkModeState
import com.mirator.aiart.ui.activity.AppNavHost
import com.mirator.aiart.ui.activity.ImagineActivity

/**
 * The activity's screen (drawer, scaffold, NavHost) under the dark-mode switch darkModeState,
 * which the drawer's toggle flips.
 */
class ImagineScreenContent(
    private val kind: Int,
    private val darkModeState: MutableState<Boolean>,
    private val activity: ImagineActivity,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        CompositionLocalProvider(LocalDarkModeState provides darkModeState) {
            activity.AppNavHost()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Composable lambdas run as (Composer, Int) functions
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
