package app.preview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import kotlinx.coroutines.CoroutineScope

/**
 * The thumbnails of [collection] in the preview's carousel, one per picture; a tap scrolls
 * [pagerState] to it. No collection, no thumbnails.
 */
fun LazyListScope.singleSharedCarouselItems(
    collection: ImagesCollection?,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    val images = (collection ?: return).generatedImagesList as SnapshotStateList<GeneratedImage>
    items(count = images.size) { index ->
        ThumbnailItem(index, images, scope, pagerState)
    }
}
