package app.gallery.state

import app.imagegen.GeneratedImage
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the selected picture as one the user has given feedback on (its kind, then the reason
 * text), so the result screen stops asking for it, and sends the feedback with the picture.
 */
class SaveGeneratedImageTask(
    private val viewModel: SingleSharedViewModel,
    private val image: SelectedImage,
    private val feedbackType: String,
    private val feedbackText: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = viewModel.imagesCollections.getOrNull(image.collectionIndex) ?: return
        @Suppress("UNCHECKED_CAST")
        val pictures = collection.generatedImagesList as MutableList<Any?>
        val picture = pictures.getOrNull(image.imageIndex) as GeneratedImage? ?: return
        // Every bit but 8 keeps the picture's fields; only feedbackSubmitted changes.
        pictures[image.imageIndex] = GeneratedImage.`copy$default`(picture, null, null, false, true, false, false,
            false, false, null, false, 0x3FF7)
        val bitmap = picture.bitmap ?: return
        viewModel.feedbackSender.send(collection.prompt, feedbackType, feedbackText.ifEmpty { null }, bitmap,
            collection.seed?.toString(), collection.cfgStrength.toString(), collection.selectedStyleId.toString())
    }
}
