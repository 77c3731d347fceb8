package app.tools

import android.content.Context
import com.mirator.drawai.R
import com.prinolix.tools.ui.jalrivan.ToolsUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tools list built from the app's strings and icons. Batch upscale is open to every user on
 * the list; its paywall comes after the pictures are chosen.
 */
class ToolsRepository(context: Context) : tools.ToolsRepository {
    override val toolsFlow: MutableStateFlow<List<ToolsUiModel>> = MutableStateFlow(
        listOf(
            ToolsUiModel(
                id = BATCH_GALLERY,
                title = context.getString(R.string.batch_upscale),
                description = context.getString(R.string.save_time_by_super_resoluting_multiple_art_images_at_once),
                iconRes = R.drawable.upscale,
                isPro = false,
            )
        )
    )

    companion object {
        /** Route of the batch gallery, the first step of batch upscale. */
        const val BATCH_GALLERY = "BatchGallery"
    }
}
