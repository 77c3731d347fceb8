/*
 * Zero-argument callback that maps a numeric eventId to one or two handleEvent calls on the home
 * view model. Ids 0, 1, 2, 3, 6 and 7 first show ProgressDialog. After that, 0 sends Retry, 3 logs
 * a cancel, and 6 shows ErrorDialog.
 */
package app.fenbetix.home

import app.progress.PremiumDialog as ErrorDialog
import app.progress.NoDialog as ProgressDialog
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

class HomeEventLambda(
    private val viewModel: FenbeTixHomeViewModel,
    private val eventId: Int,
) : () -> Unit {
    override fun invoke() {
        when (eventId) {
            0 -> {
                viewModel.handleEvent(ShowDialog(ProgressDialog))
                viewModel.handleEvent(Retry.instance)
            }
            1, 2, 7 -> viewModel.handleEvent(ShowDialog(ProgressDialog))
            3 -> {
                viewModel.handleEvent(ShowDialog(ProgressDialog))
                viewModel.handleEvent(SendAnalyticsEvent("Inspiration_Dialog_Cancel"))
            }
            6 -> {
                viewModel.handleEvent(ShowDialog(ProgressDialog))
                viewModel.handleEvent(ShowDialog(ErrorDialog))
            }
            else -> viewModel.handleEvent(ShowDialog(ErrorDialog))
        }
    }
}
