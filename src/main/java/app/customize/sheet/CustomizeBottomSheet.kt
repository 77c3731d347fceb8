/*
 * Builds the content of a customize sheet: a divider, then an upscale section and a face-fix
 * section that both get the same GeneratedImage state. Each action that should also close the
 * sheet is wrapped together with onDismissRequest, so the child containers call one callback
 * instead of dismissing on their own. The wrappers are remembered against their inputs, so
 * recomposition reuses them until a callback or the enabled flag changes.
 */
package app.customize.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.PairInvokeAction
import app.imagegen.GeneratedImage
import theme.appColors

@Composable
fun customizeBottomSheetContent(
    uiState: GeneratedImage,
    enabled: Boolean,
    onDismissRequest: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onEnhanceClick: () -> Unit,
    findFace: () -> Unit,
    resetFace: () -> Unit,
    resetEnhance: () -> Unit,
    proButtonClick: () -> Unit
) {
    // System back closes the sheet through the same onDismissRequest that the wrapped actions use.
    BackHandler(onBack = { onDismissRequest() })
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColors.sheetBackground)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            color = MaterialTheme.appColors.divider
        )
        Spacer(modifier = Modifier.height(10.dp))
        UpscaleContainer(
            uiState,
            onEnhanceClick = remember(onEnhanceClick, onDismissRequest) {
                PairInvokeAction(1, onEnhanceClick, onDismissRequest)
            },
            resetEnhance = remember(resetEnhance, onDismissRequest) {
                PairInvokeAction(2, resetEnhance, onDismissRequest)
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // enabled is a remember key here, so a change rebuilds the wrapper with the new flag;
        // without it the old instance would keep gating findFace on a stale value.
        FaceFixContainer(
            uiState,
            enabled,
            remember(
                enabled,
                findFace,
                onDismissRequest
            ) {
                FaceActionFunction(findFace, onDismissRequest, enabled)
            } as () -> Unit,
            resetFace = remember(resetFace, onDismissRequest) {
                PairInvokeAction(3, resetFace, onDismissRequest)
            },
            proButtonClick = { proButtonClick() }
        )
        Spacer(modifier = Modifier.height(21.dp))
    }
}
