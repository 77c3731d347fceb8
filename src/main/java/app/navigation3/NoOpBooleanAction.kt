package app.navigation3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The label of a bottom-bar item: its screen's title. */
class NoOpBooleanAction(private val screen: Screen) : (Composer, Int) -> Unit {

    private val label: @Composable () -> Unit = {
        Text(text = stringResource(screen.title))
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Composable lambdas run as (Composer, Int) functions
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
