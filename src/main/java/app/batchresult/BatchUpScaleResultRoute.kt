package app.batchresult

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import batchresult.BatchUpScaleResult
import batchresult.ResultAction
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import ui.state.TopBarState

/**
 * The BatchResult destination: the batch result screen with the view model of this back-stack
 * entry unless one is given. Once the saved picture is handed on to be shared, the share request
 * is dismissed so that coming back does not hand it on again.
 */
@Composable
fun batchUpScaleResult(
    topBarState: TopBarState,
    triggerTopLevelEvents: (Boolean) -> Unit,
    viewModel: BatchUpScaleResultViewModel?,
    passImageUriToShare: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val model = viewModel ?: hiltViewModel()
    BatchUpScaleResult(
        topBarState = topBarState,
        triggerTopLevelEvents = triggerTopLevelEvents,
        viewModel = model,
        passImageUriToShare = { uri ->
            model.onAction(ResultAction.Dismiss)
            passImageUriToShare(uri)
        },
        onBackClick = onBackClick,
    )
}
