package app.result

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

import app.ui2.BottomSheetEnhanceContent
import app.ui2.BottomSheetMoreContent

/**
 * Kind 0 shows the More sheet and any other kind shows the Enhance sheet.
 */
class ResultSheetContent(private val viewModel: ResultViewModel, private val kind: Int) {
    @Composable
    operator fun invoke(dismissLambda: () -> Unit, sheetPosition: SheetValue) {
        when (kind) {
            0 -> {
                // Premium status is read again on every recomposition, so the sheet follows
                // subscription changes.
                val isPremium = viewModel.subscriptionListener.isPremium()
                // Here dismissLambda backs generateOnEditedPrompt, while dispatcher 20 handles
                // dismissal.
                BottomSheetMoreContent(
                    isPremium = isPremium,
                    onEnhanceImage = ResultActionDispatcher(
                        viewModel,
                        19
                    ),
                    onDismissSheet = ResultActionDispatcher(
                        viewModel,
                        20
                    ),
                    generateOnEditedPrompt = remember(dismissLambda) { { dismissLambda() } }
                )
            }

            else -> {
                val isPremium = viewModel.subscriptionListener.isPremium()
                // The remember keyed on dismissLambda keeps one wrapper across recompositions
                // until a different dismiss lambda is passed.
                BottomSheetEnhanceContent(
                    isPremium = isPremium,
                    onEnhanceImage = ResultActionDispatcher(
                        viewModel,
                        22
                    ),
                    generateOnEditedPrompt = ResultActionDispatcher(
                        viewModel,
                        23,
                    ),
                    onDismissSheet = remember(dismissLambda) { { dismissLambda() } }
                )
            }
        }
    }
}
