/*
 * Creates BuildGenerationRequest and ProcessBitmap from the same view model, variation flag and
 * count, then passes both with the video flag to runConcurrentUpdates.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun RunConcurrentUpdatesLambda(
    viewModel: SingleSharedViewModel,
    isVariation: Boolean,
    variationCount: Int,
    isImageToVideo: Boolean,
) {
    val buildGenerationRequest = BuildGenerationRequest(viewModel, isVariation, variationCount)
    val processBitmap = ProcessBitmap(viewModel, isVariation, variationCount)
    viewModel.runConcurrentUpdates(
        isVariation,
        variationCount,
        isImageToVideo,
        buildGenerationRequest,
        processBitmap
    )
}
