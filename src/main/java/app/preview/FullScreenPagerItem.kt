/*
 * Shows one page of a full-screen pager as an Android view that fills its box and is centred,
 * created by a ScreenCallback from that page's image, the scope and the selected state.
 */
package app.preview

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.imagegen.GeneratedImage
import app.ui.callbacks.ScreenCallback
import kotlinx.coroutines.CoroutineScope

@Composable
fun FullScreenPagerItem(page: Int, images: SnapshotStateList<GeneratedImage>, boxScope: BoxScope, scope: CoroutineScope, selectedState:MutableState<Boolean>) {
    val image = images[page]
    AndroidView(
        modifier = with(boxScope) {
            // align exists only inside BoxScope, hence the with block.
            Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        },
        factory = ScreenCallback(image, scope, 7, selectedState)
    )
}
