package app.fenbetix.home

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.advanced.AdvancedSettingsState
import app.drasaria.PromptDispatchLambda
import app.dravevel.ActionLambda
import app.ui.BottomSheetAdvanceSettings

/**
 * Only advanceOptions is read from config directly; the whole config also keys the download
 * callback.
 */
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
    // Keyed remember keeps the same callback instances across recompositions and rebuilds them
    // only when onDismiss or config change.
    BottomSheetAdvanceSettings(
        expanded = expanded,
        count = count,
        parameters = title,
        onTest = remember(onDismiss) { PromptDispatchLambda(onDismiss, 2) },
        paramsChanged = rememberEventCallback(onDismiss, 24),
        count1 = rememberValue(onDismiss, 24),
        advanceOptions = rememberDismissCallback(dismissLambda, 21),
        seedAspectRatio = fraction,
        isOnline = timeoutMillis,
        isDarkTheme = config.advanceOptions,
        onDownload = remember(onDismiss, config) { ActionLambda(13, onDismiss, config) },
    )
}
