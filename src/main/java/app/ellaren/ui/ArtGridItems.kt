/*
 * Builds each cell of a lazy grid of Art entries and triggers paging. For a given index it draws a
 * rounded Card whose content is an ArtCardContent. When the last index is composed and the shared
 * PromptDeviantGallery state shows neither endReached nor onLoading, it calls onLoadMore. The
 * onLoading flag is what keeps a second request from starting while one is pending.
 */
package app.ellaren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prompt.state.PromptDeviantGallery
import com.lanbetec.data.deviant_art.model.art.Art

internal class ArtGridItems(
    val arts: List<Art>,
    val state: PromptDeviantGallery,
    val onLoadMore: () -> Unit,
    val onArtClick: (Art) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's flags. When none of the bits in 112 are set, the index is
        // compared with the value the composer remembers, adding 32 if it changed or 16 if it did
        // not. For example, changed 0 with an unchanged index gives dirty 16.
        var dirty = changed
        if (changed and 112 == 0) {
            dirty = changed or
                (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the bits in 721 equal exactly 144 and the composer allows skipping. With
        // dirty 16 the masked value is 16, so the cell is still recomposed.
        if (dirty and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1675230693, changed, -1,
                    "com.lanbetec.ui" +
                        ".single_selection_gallery" +
                        ".components.prompt_generator_content" +
                        ".components.DeviantDataAndLoadingContent" +
                        ".<anonymous>.<anonymous> (EllaRenCommon.kt:268)"
                )
            }
            val arts = this.arts
            // arts[index] throws if index is outside the list, so the grid's item count has to
            // match arts.size.
            val art = arts[index]
            // Request the next page once the last item is shown
            if (index >= arts.size - 1) {
                val state = this.state
                if (!state.endReached && !state.onLoading) {
                    onLoadMore()
                }
            }
            // The Card is 112 dp square with 5 dp of padding on every side.
            val shape = RoundedCornerShape(10.dp)
            val modifier = Modifier.size(112.dp)
            val spacing = 5f
            val content = ArtCardContent(art, onArtClick)
            val body: @Composable () -> Unit = {
                Card(
                    modifier = modifier.padding(horizontal = spacing.dp, vertical = spacing.dp),
                    shape = shape,
                ) { content(this, currentComposer, 0) }
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 6)
            // Checked again at the end, so traceEventEnd runs only when tracing is active and
            // pairs with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
