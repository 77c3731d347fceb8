/*
 * Shows one collection of generated images full screen, picked from the shared view model's
 * imagesCollections by imageIndex. A horizontal pager shows one image per page, and a carousel row
 * along the bottom lists the same collection. Both start at index. The pager and the carousel
 * share one pager state and one coroutine scope, and the pager items get a flag that can turn
 * paging off. The close icon sends Back to the caller.
 */
package app.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.mirator.drawai.R
import app.event.Back
import app.event.NavEvent
import app.imagegen.GeneratedImage
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.systembars.AppColors
import kotlinx.coroutines.launch

@Composable
fun FullScreenImagePreview(
    sharedViewModel: SingleSharedViewModel,
    index: Int?,
    imageIndex : Int?,
    topLevelEvents: (NavEvent) -> Unit
) {
    val imageScale = remember { mutableStateOf(1f) }
    val imageOffset = remember { mutableStateOf(Offset.Zero) }
    // getOrNull gives null when imageIndex is out of range; a null imageIndex selects the first
    // collection. With no collection, no pager is drawn.
    val collection = sharedViewModel.imagesCollections.getOrNull(imageIndex ?: 0)
    val listState = rememberLazyListState()

    LaunchedEffect(imageScale.value) {
        if (imageScale.value == 1.0f) {
            imageOffset.value = Offset.Zero // Reset X and Y to 0 Offset
        }
    }
    // pageCount is a lambda that is read again later, so it follows changes to the list size. A
    // null collection or list gives 0 pages.
    val pageState = rememberPagerState(
        initialPage = 0, pageCount = { collection?.generatedImagesList?.size ?: 0 }
    )
    val scope = rememberCoroutineScope()
    // The Unit key means this runs once, on first composition. Both scrolls are launched in the
    // remembered scope, so neither waits for the other.
    LaunchedEffect(Unit) {
        val targetIndex = index ?: 0
        // Scroll both pager and lazy row to the index in parallel
        scope.launch {
            // The bounds check stops a scroll past the last page. For example, with 3 images and
            // index 5, the pager stays on page 0.
            if (pageState.pageCount > targetIndex && pageState.currentPage != targetIndex) {
                pageState.scrollToPage(targetIndex)
            }
        }

        scope.launch {
            // The item count is read from the row's last measured layout, not from the collection.
            if (listState.layoutInfo.totalItemsCount > targetIndex) {
                listState.scrollToItem(targetIndex)
            }
        }
    }
    // Shared with FullScreenPagerItem, which can set it to false to stop pager swipes. The pager
    // reads it on each recomposition.
    val scrollEnable = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        val imageList = collection?.generatedImagesList
        imageList?.let {
            // With beyondViewportPageCount at 0, only visible pages are composed. Each item gets
            // the list, the Box scope, the coroutine scope and the scroll flag.
            HorizontalPager(
                state = pageState,
                modifier = Modifier.fillMaxHeight(),
                contentPadding = PaddingValues(0.dp),
                beyondViewportPageCount = 0,
                pageSpacing = 0.dp,
                userScrollEnabled = scrollEnable.value,
                reverseLayout = false, // Maintain the correct scrolling order
                pageContent = { pageIndex ->
                    FullScreenPagerItem(pageIndex, imageList as SnapshotStateList<GeneratedImage>, this@Box, scope,scrollEnable)
                }
            )
        }
        // Close button: clickable comes before the last padding, so the whole 32dp circle reacts
        // to taps while the icon sits 10dp inside it.
        Image(
            painter = painterResource(id = R.drawable.cancel_icon_dialog),
            contentDescription = "Cancel Icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(end = 24.dp, top = 30.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(AppColors.cancelIconBackground)
                .clickable(onClick = { topLevelEvents(Back.INSTANCE) })
                .padding(10.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        // Carousel panel pinned to the bottom. zIndex 1 draws it above the pager, which is
        // composed earlier in the same Box.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 13.dp)
                .height(74.dp)
                .background(
                    color = AppColors.carouselBackground,
                    shape = RoundedCornerShape(16.dp)
                )
                .zIndex(1f)
                .padding(vertical = 6.dp)
        ) {
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 6.dp)
            ) {
                // Receives the same pageState and scope as the pager, which ties the carousel
                // items to the pager's state.
                singleSharedCarouselItems(collection, scope, pageState)
            }
        }
    }
}
