package app.tools

import android.content.Context
import com.mirator.drawai.R
import com.prinolix.tools.ui.jalrivan.ToolsUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tools list built from the app's strings and icons: batch upscale, image remix and
 * in-painting, each opened by its route. Batch upscale is open to every user on the list; its
 * paywall comes after the pictures are chosen.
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
            ),
            ToolsUiModel(
                id = IMAGE_REMIX,
                title = context.getString(R.string.image_remix),
                description = context.getString(R.string.splash_screen_caption_2),
                iconRes = R.drawable.ic_image,
                isPro = false,
            ),
            ToolsUiModel(
                id = IN_PAINTING,
                title = context.getString(R.string.inpaint),
                description = context.getString(R.string.inpaint_tool_description),
                iconRes = R.drawable.draw_icon,
                isPro = false,
            ),
        )
    )

    companion object {
        /** Route of the batch gallery, the first step of batch upscale. */
        const val BATCH_GALLERY = "BatchGallery"

        /** Graph of the image remix home and its results. */
        const val IMAGE_REMIX = "image_remix_graph_route"

        /** Graph of the in-painting home and its results. */
        const val IN_PAINTING = "in_painting_graph_route"
    }
}
