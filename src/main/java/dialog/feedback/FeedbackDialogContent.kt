/*
 * Renders the feedback dialog card. A close button sits in the top-right corner, and a centered
 * column shows a title followed by one of two sections chosen by isSubmitted: feedback buttons
 * before submission, or an option and text input section after it. The view model, scope and
 * callbacks are wrapped into callable objects that the child composables invoke. The close action
 * and both input handlers are remembered against the view model, so recomposition reuses them
 * until their keys change.
 */
package dialog.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.ClickActions
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import com.mirator.drawai.R
import app.drasaria.HomeActionLambda
import kotlinx.coroutines.CoroutineScope
import app.texttoimage.home.ActionLambda
import app.ui.text.AppText
import theme.appColors

@Composable
internal fun FeedbackDialogContent(
    viewModel: FeedbackDialogViewModel,
    onDismiss: () -> Unit,
    isSubmitted: Boolean,
    uiState: FeedbackUiState,
    scope: CoroutineScope,
    onSubmit: (String, String) -> Unit,
    onRetry: () -> Unit
) {
    // The card is 85% of the available width. The clip comes before background, so the background
    // is drawn inside the rounded corners.
    Box(
        modifier =
                Modifier
                        .fillMaxWidth(0.85f)
                        .clip(RoundedCornerShape(27.dp))
                        .background(MaterialTheme.appColors.background)
    ) {
        // This handler is rebuilt only when viewModel or onDismiss changes. FeedbackDismissAction
        // takes the same reset-then-dismiss path for any mode value.
        IconButton(
            onClick = remember(viewModel, onDismiss) { FeedbackDismissAction(viewModel, onDismiss, 1) },
            modifier = Modifier.align(Alignment.TopEnd),
            content = CloseIconLambda
        )

        Column(modifier = Modifier.padding(horizontal = 18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(32.dp))
            AppText(
                text = stringResource(R.string.feedback_report),
                color = MaterialTheme.appColors.titleText,
                fontSize = 22.sp
            )

            if (!isSubmitted) {
                FeedBackButtons(
                    uiState,
                    ClickActions(scope, onSubmit, viewModel, onDismiss, 2),
                    ActionLambda(17, scope, viewModel)
                )
            } else {
                // The handler with mode 0 must receive a FeedbackOption and the one with mode 1 a
                // String, because FeedbackInputHandler casts the value on that basis.
                SuggestionRadioButton(
                    uiState,
                    remember(viewModel) { FeedbackInputHandler(viewModel, 0) },
                    HomeActionLambda(uiState, onSubmit, onRetry, viewModel, onDismiss, 2),
                    remember(viewModel) { FeedbackInputHandler(viewModel, 1) }
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
