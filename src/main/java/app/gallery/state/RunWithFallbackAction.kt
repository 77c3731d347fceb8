/*
 * Starts viewModel.generate with GenerateOnModelAction as the generation step and
 * ReleaseBitmapAction as the completion step, both sharing this append flag and position.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class RunWithFallbackAction(
    private val viewModel: SingleSharedViewModel,
    private val append: Boolean,
    private val position: Int,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        // True only if forceRefresh is set and no ad is due; forceRefresh with shouldShowAd() true
        // gives false.
        val withAd = forceRefresh && !viewModel.adTracker.shouldShowAd()

        viewModel.generate(
            append = append,
            index = position,
            onGenerate = GenerateOnModelAction(
                viewModel = viewModel,
                append = append,
                position = position
            )::invoke,
            onDone = ReleaseBitmapAction(
                viewModel = viewModel,
                append = append,
                index = position
            )::invoke, refresh = withAd
        )
    }
}
