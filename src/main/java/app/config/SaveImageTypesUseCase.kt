package app.config

import app.art.repository.PromptImageBatcher
import app.imagegen.SaveImageType
import com.mirator.drawai.R

/**
 * Gives the save formats the result and image-settings screens offer. The names are the ones the
 * stored "Save Image Type" preference and the format setter match ("png", "jpeg", "webp").
 */
class SaveImageTypesUseCase(@JvmField val batcher: PromptImageBatcher) : SuspendProvider {
    override suspend fun invoke(): List<SaveImageType> = listOf(
        SaveImageType("png", "PNG", "Lossless", R.drawable.ic_image),
        SaveImageType("jpeg", "JPEG", "Smaller file", R.drawable.ic_image),
        SaveImageType("webp", "WEBP", "Smallest file", R.drawable.ic_image),
    )
}
