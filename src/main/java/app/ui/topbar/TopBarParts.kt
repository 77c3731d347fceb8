package app.ui.topbar

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.framework.ui.components.top_bar.TopBarViewModel
import topbar.RememberedToggleCallback

/** The card contents of the top bar's Done buttons. */
internal object BatchSavedState {
    /** "Done" alone. (An object of a composable function type is no composable lambda: called inside one.) */
    val doneContent: @Composable ColumnScope.() -> Unit = { TopBarTitleLambda.invoke(this) }

    /** "Done" with a tick. */
    val doneWithTickContent: @Composable ColumnScope.() -> Unit = { SaveDoneActionsLambda.invoke(this) }
}

/** Content of the Pro button card. */
@Composable
fun ColumnScope.ProButtonContent(modifier: Modifier) = TopBarProButtonContent(modifier)(this)

/**
 * The action callback of the top bar on the screen [screen] (0 home, 1 remix, 2 in-painting,
 * 3 tools, 4 batch upscale): reports the button's action to the view model.
 */
class ActionLambda(
    private val model: TopBarViewModel,
    private val screen: Int
) : (String) -> Unit {
    override fun invoke(action: String) {
        val bundle = Bundle()
        bundle.putString("screen", SCREENS.getOrElse(screen) { screen.toString() })
        bundle.putString("action", action)
        model.onEvent(RememberedToggleCallback(bundle))
    }

    private companion object {
        val SCREENS = listOf("home", "remix", "in_painting", "tools", "batch_upscale")
    }
}
