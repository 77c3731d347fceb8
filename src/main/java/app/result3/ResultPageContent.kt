@file:Suppress("UNCHECKED_CAST")

package app.result3

import android.graphics.Bitmap
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import ui.state.TopBarState

/**
 * One page of the result pager: the picked image of collection `page` in a ResultImagePreview card.
 * Implements the composable calling form of a pager page (receiver, page, composer, change flags).
 */
class ResultPageContent(
    private val list: List<Any?>,
    private val bitmap: Bitmap?,
    private val onFeedBackClick: () -> Unit,
    private val changedFlags: Int,
    private val changeToastState: () -> Unit,
    private val justFeedbackSubmitted: Boolean,
    private val topBarState: TopBarState?,
    private val onCustomizeClick: () -> Unit,
    private val onImageClick: () -> Unit,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    private val content: @Composable PagerScope.(Int) -> Unit = { page ->
        val collection = list.getOrNull(page) as ImagesCollection?
        val images = collection?.generatedImagesList as List<GeneratedImage>?
        ResultImagePreview(
            images?.getOrNull(collection!!.selectedImageIndex),
            SelectedImage(page, collection?.selectedImageIndex ?: 0, collection?.selectedVariationIndex ?: -1),
            bitmap,
            onCustomizeClick,
            onImageClick,
            onFeedBackClick,
            changeToastState,
            justFeedbackSubmitted,
            topBarState ?: TopBarState(),
        )
    }

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (kotlin.jvm.functions.Function4::class.java as Class<(PagerScope, Int, Composer, Int) -> Unit>).cast(content).invoke(scope, page, composer, changed)
    }
}
