package app.drasaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation3.AppNavHostKt
import com.framework.GlobalViewModel
import ui.state.TopBarState

/**
 * AppNavHost's restart scope: on recomposition it calls AppNavHost again with the arguments and
 * default bits of the first call, the changed flags forced.
 */
class ScreenContentComposable(
    private val navHostController: NavHostController,
    private val modifier: Modifier,
    private val topLevelEvents: Function1<*, *>,
    private val topBarState: TopBarState,
    private val bottomLevelEvents: Function1<*, *>,
    private val mainViewModel: GlobalViewModel,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppNavHostKt.AppNavHost(
            navHostController, modifier, topLevelEvents, topBarState, bottomLevelEvents, mainViewModel,
            composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
