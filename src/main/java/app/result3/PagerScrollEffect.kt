/*
 * Scrolls the pager, with animation, to the selected image's collection index, but does nothing
 * while the result list is empty.
 */
package app.result3

import androidx.compose.foundation.pager.PagerState
import app.imagegen.GeneratedImage

suspend fun PagerScrollEffect(
    resultList: List<*>,
    pagerState: PagerState,
    selectedImage: SelectedImage
) {
    if (resultList.isNotEmpty()) {
        val pageIndex = selectedImage.collectionIndex
        pagerState.animateScrollToPage(pageIndex)
    }
}
