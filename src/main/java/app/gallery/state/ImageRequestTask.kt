/*
 * Builds an in-painting payload and returns whatever viewModel.inpaint gives back. When isCurrent
 * is true, the inputs come from the live screen state; otherwise they come from the collection at
 * collectionIndex, falling back to screen state for fields whose collection is missing.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import imagepayload.ImageInpaintPayload
import java.io.File

internal suspend fun requestImage(
    viewModel: SingleSharedViewModel,
    isCurrent: Boolean,
    collectionIndex: Int
): Any? {
    val state = viewModel.currentState.value
    // getOrNull yields null for an out-of-range index, which the fallbacks below test.
    val collection = viewModel.collections.getOrNull(collectionIndex)

    val prompt = if (isCurrent) state.prompt else viewModel.collections[collectionIndex].prompt
    // The !! throws NullPointerException if the chosen image, mask or either path is null, so a
    // source image and mask must be loaded first.
    val image = (if (isCurrent) state.melbeRaImageBitmap else if (collection != null) collection.drasaRia else state.melbeRaImageBitmap)!!
    val mask = (if (isCurrent) state.melbeRaMaskBitmap else if (collection != null) collection.imageMask else state.melbeRaMaskBitmap)!!
    val cfg = if (isCurrent) state.cfgStrength else collection?.cfgStrength ?: state.cfgStrength
    // Only current generations reuse the seed; collection regenerations always send null.
    val seed = if (isCurrent) state.seed else null
    val negative = if (isCurrent) state.negativePrompt else if (collection != null) collection.negativePrompt else state.negativePrompt
    val remixPath = (if (isCurrent) state.melbeRaImagePath else if (collection != null) collection.drasaRiaPath else state.melbeRaImagePath)!!
    val maskPath = (if (isCurrent) state.melbeRaMaskPath else if (collection != null) collection.imageMaskPath else state.melbeRaMaskPath)!!

    return viewModel.inpaint(
        ImageInpaintPayload(
            prompt,
            cfg,
            image,
            remixPath,
            File(""),
            mask,
            maskPath,
            File(""),
            seed,
            negative,
            "",
            "",
            0
        )
    )
}
