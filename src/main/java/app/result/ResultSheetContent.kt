/*
 * Draws the result screen's bottom-sheet body, choosing by kind between the "more" sheet for kind
 * 0 and the enhance sheet for any other kind. Both branches read the premium flag from the
 * subscription listener. Both take their click handlers from ResultActionDispatcher instances,
 * each bound to a numeric action code.
 */
package app.result

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

import app.ui2.BottomSheetEnhanceContent
import app.ui2.BottomSheetMoreContent

class ResultSheetContent(private val viewModel: ResultViewModel, private val kind: Int) {
    @Composable
    operator fun invoke(dismissLambda: () -> Unit, sheetPosition: SheetValue) {
        when (kind) {
            0 -> {
                // Below, remember keyed on dismissLambda keeps one close wrapper across
                // recompositions and builds a new one only when a different dismissLambda arrives.
                val isPremium = viewModel.subscriptionListener.isPremium()
                // Dispatcher 19 generates, 20 removes ads, and dismissLambda closes the sheet.
                BottomSheetMoreContent(
                    isPremium = isPremium,
                    onGenerateClick = ResultActionDispatcher(
                        viewModel,
                        19
                    ),
                    onRemoveAdsClick = ResultActionDispatcher(
                        viewModel,
                        20
                    ),
                    onClickClose = remember(dismissLambda) { { dismissLambda() } }
                )
            }

            else -> {
                // Every kind except 0, including negatives, lands here. The enhance sheet routes
                // generate clicks to dispatcher 22 and remove-ads clicks to dispatcher 23.
                val isPremium = viewModel.subscriptionListener.isPremium()
                BottomSheetEnhanceContent(
                    hasAccess = isPremium,
                    onGenerateClick = ResultActionDispatcher(
                        viewModel,
                        22
                    ),
                    onRemoveAdsClick = ResultActionDispatcher(
                        viewModel,
                        23,
                    ),
                    onClickClose = remember(dismissLambda) { { dismissLambda() } }
                )
            }
        }
    }
}
