/*
 * Holds the values for an advanced-settings sheet and renders it through showAdvanceSettings when
 * invoked as a composable. Each handler wraps onItemSelected or dismiss and sits in remember keyed
 * on that callback. A handler is therefore rebuilt only when its callback instance changes, not on
 * every recomposition.
 */
package app.drasaria

import app.dravevel.ActionLambda
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.image.components.showAdvanceSettings
import helpers.RememberedLambdas
import support.LambdaFactory
import app.advancedsettings.UiState

internal class RemixSheetContent(
    private val state: UiState,
    private val expanded: Boolean,
    private val tabIndex: Int,
    private val label: String,
    private val onItemSelected: (Any) -> Unit,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val seed: Long?,
) {
    @Composable
    operator fun invoke(
        dismiss: () -> Unit,
        sheetPosition: SheetValue,
    ) {
        // The composer is read once and handed to each handler factory along with a kind number
        // that chooses the handler's behaviour.
        val composer = currentComposer
        // The last handler wraps each string it receives in a ShowMessageEvent before passing it
        // to onItemSelected.
        showAdvanceSettings(
            expanded,
            false,
            tabIndex,
            label,
            remember(onItemSelected) { RememberedLambdas.createHandler(onItemSelected, 3, composer) },
            remember(onItemSelected) { RememberedLambdas.createHandler(onItemSelected, 4, composer) },
            remember(onItemSelected) { LambdaFactory.createAction(onItemSelected, 2, composer) },
            remember(dismiss) { RememberedLambdas.createDismissAction(dismiss, 2, composer) },
            topPadding,
            bottomPadding,
            state.controls,
            seed,
            remember(onItemSelected) {
                // Kind 0 makes the seed/prompt callback send a negative-prompt update followed by
                // a paywall event that carries the seed.
                PromptDispatchLambda(onItemSelected, 0)
            },
            remember(onItemSelected) { { name: String -> onItemSelected(ShowMessageEvent(name)) } },
        )
    }
}
