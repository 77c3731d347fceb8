/*
 * Handles a tap on a style cell as a no-argument function: a locked premium style raises a true
 * BooleanFlag; otherwise it performs one guarded selection with analytics and navigation.
 */
package presentation.styles.select

import androidx.compose.runtime.MutableState
import app.event.NavEvent
import app.event.Reset
import app.event.StyleSelected
import app.imagegen.Style
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel

class StyleSelectAction(

    val sharedState: Style,
    val viewModel: SelectStyleViewModel,
    val hasNavigated: MutableState<Boolean>,
    val styleIndex: Int,
    val sharedViewModel: SingleSharedViewModel,
    val comingFrom: String,
    val onEvent: (NavEvent) -> Unit
) : () -> Unit
{
    override fun invoke() {
        val isPremium = sharedState.isPremium
        // isPremium is nullable; only an explicit true counts, so null is treated as free.
        if (isPremium == true && !viewModel.subscriptionListener.isSubscribed()) {
            viewModel.handleAction(
                BooleanFlag(
                    value = true
                )
            )
        } else {
            // After one accepted selection, further taps do nothing until hasNavigated is false
            // again.
            if (!hasNavigated.value) {
                if (styleIndex == 0) {
                    viewModel.handleAction(
                        AnalyticsEvent(
                            eventName = "HS_Choose_Style_Default"
                        )
                    )
                } else {
                    viewModel.handleAction(
                        AnalyticsEvent(
                            eventName = "HS_Choose_Style_Non_Default"
                        )
                    )
                }
                sharedViewModel.setSelectedStyleIndex(
                    styleIndex
                )
                // Set before the event is sent, so a second tap during navigation is ignored.
                hasNavigated.value = true
                // From "Results" the chosen index goes back with StyleSelected; from anywhere else
                // Reset is sent.
                if (comingFrom == "Results") {
                    onEvent(
                        StyleSelected(
                            styleIndex
                        )
                    )
                } else {
                    onEvent(
                        Reset.INSTANCE
                    )
                }
            }
        }
    }
}
