/*
 * Fills a lazy grid with Unsplash thumbnails shown as fixed-size clickable cards, then adds one
 * trailing cell that shows a progress spinner while a load is running. Composing the last image
 * cell requests the next page unless the load state says the end was reached or a load is already
 * in progress. The caller must supply updated images and loadState to drive recomposition.
 */
package app.ellaren.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.lanbetec.data.unsplash.model.ImagesResult
import app.prompt.state.PromptUnsplashGallery
import app.theme.customColorsPalette

/**
 * Must be called inside a lazy grid's content builder; it only emits cells and keeps no state of
 * its own.
 */
fun LazyGridScope.UnsplashGridContent(
    images: List<ImagesResult>,
    loadState: PromptUnsplashGallery,
    onLoadMore: () -> Unit,// Function to trigger "Load more"
    onImageClickHandler:  (ImagesResult) -> Unit,
    imageIndex: Int
    ) {
    items(images.size) { index ->
        val image = images[index]
        // True only for the last index, e.g. index 19 of 20 images; with an empty list no cell
        // composes, so paging never starts from here.
        if (index >= images.size - 1) {
            // Loading the last item in the list of items, check the load state before triggering.
            if (!loadState.endReached && !loadState.onLoading) {
                onLoadMore()
            }
        }
        Card(
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .size(112.dp)
                .padding(
                    horizontal = 5.dp,
                    vertical = 5.dp
                )
        ) {
            // The Box fills the card so the whole card area is the click target, passing that
            // cell's image.
            Box(modifier = Modifier.fillMaxSize().clickable { onImageClickHandler(image) })
            {
                // Coil loads the thumb URL asynchronously and the crop fills the 112dp square.
                Image(
                    painter = rememberAsyncImagePainter(image.urls.thumb),
                    contentDescription = null,
                    modifier = Modifier
                        .width(112.dp)
                        .height(112.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
    // This cell is always emitted but stays empty unless loading, so it still takes a grid slot.
    item {
        if (loadState.onLoading) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.customColorsPalette.progressIndicator
                )
            }
        }

    }
}
