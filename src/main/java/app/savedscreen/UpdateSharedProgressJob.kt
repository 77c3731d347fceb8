/*
 * On a SaveSuccess event, writes the saved URI into the selected generated image or variation in
 * the shared view model and republishes its collection. After a one-second pause it animates the
 * progress back to zero. Other events are ignored.
 */
package app.savedscreen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import kotlinx.coroutines.delay

internal class UpdateSharedProgressJob(
    private val sharedViewModel: SingleSharedViewModel,
    private val progress: Animatable<Float, *>,
) {
    suspend operator fun invoke(event: listeners.AdLoadListener) {
        when (event) {
            is SaveSuccess -> {
                val images = sharedViewModel.images
                // With no images there is no selection to update, so the progress is left as it
                // is.
                if (images.isNotEmpty()) {
                    val position = d_2.selectedImagePosition(sharedViewModel)
                    val selected = d_2.generatedImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel))
                    val updated = selected.copy(
                        imageUri = event.uri,
                    )
                    val ci = position.collectionIndex
                    val ii = position.imageIndex
                    val vi = position.variationIndex
                    // A variation index of -1 means the selected entry is the image itself;
                    // otherwise the update goes into that image's variateImages at vi.
                    if (vi == -1) {
                        if (images.isNotEmpty()) {
                            images[ci].generatedImagesList[ii] = updated
                        }
                    } else {
                        (images[ci].generatedImagesList[ii] as app.imagegen.GeneratedImage).variateImages[vi] = updated
                    }

                    // Replace the collection with a copy so the snapshot list notices the change
                    images[d_2.selectedImagePosition(sharedViewModel).collectionIndex] =
                        images[d_2.selectedImagePosition(sharedViewModel).collectionIndex].copy()
                    // The one-second pause comes before a 1500 ms linear run to 0f; a newer event
                    // cancels both through collectLatest.
                    delay(1000)
                    progress.animateTo(0f, animationSpec = tween(durationMillis = 1500, easing = LinearEasing))
                }
            }
            else -> {}
        }
    }
}
