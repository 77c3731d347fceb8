/*
 * Adapts home screen state to BottomSheetAdvanceSettings. It turns the single onDismiss event sink
 * into the sheet's separate callbacks through remembered wrapper lambdas, and takes the close
 * callback from dismissLambda.
 */
package app.fenbetix.home

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import settings.AdvancedSettingsState
import app.drasaria.PromptDispatchLambda
import app.dravevel.ActionLambda
import app.ui.BottomSheetAdvanceSettings

@Composable
fun FenbeTixBottomSheetContent(
    config: AdvancedSettingsState,
    expanded: Boolean,
    count: Int,
    title: String,
    onDismiss: (FenbeTixEvent) -> Unit,
    fraction: Float,
    timeoutMillis: Long?,
    dismissLambda: () -> Unit,
    sheetPosition: SheetValue,
) {
    BottomSheetAdvanceSettings(
        isNegativeEnabled = expanded,
        maxLength = count,
        negativePrompt = title,
        seedAndPromptUpdate = remember(onDismiss) { PromptDispatchLambda(onDismiss as (Any) -> Unit, 2) },
        onSeedChanged = rememberEventCallback(onDismiss, 24),
        onToggleNegative = rememberValue(onDismiss, 24),
        onClickClose = rememberDismissCallback(dismissLambda, 21),
        fraction = fraction,
        seed = timeoutMillis,
        advanceOptions = config.options,
        onSeedChange = remember(onDismiss, config) { { options: advanced.AdvanceOptions -> ActionLambda(13, onDismiss, config)(options) } },
    )
}
