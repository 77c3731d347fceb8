/*
 * Lays out bottom-sheet content inside an animated-visibility slot. A full-width column holds a
 * box with 4 dp top padding that renders the supplied content, followed by a full-width spacer
 * whose 9 dp top padding leaves a gap below it. The content receives a close callback that sets
 * the shared visibility state to false when called.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedBottomSheetLambda(
    private val content: @Composable (() -> Unit) -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val changedFlags: Int
    ) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            ) {
                // Keyed on visibleState, so content gets the same close lambda on each
                // recomposition until a different state object is passed in.
                content(remember(visibleState) { { visibleState.value = false } })
            }

            Spacer(
                Modifier.Companion
                    .padding(top = 9.dp)
                    .fillMaxWidth()
            )

        }
    }

}
