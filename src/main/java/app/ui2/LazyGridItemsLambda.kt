/*
 * Composes one cell of a lazy grid of image models and is called with the item scope, the index,
 * the composer and change flags. The index picks the model from items. The model with id 0 is
 * drawn as a NoStyleItem and every other model as a ModelItem, each in its own keyed group. Clicks
 * report the model through onItemClick, except that a premium model in a grid that is not
 * read-only calls onMore instead.
 */
package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.imagegen.ImageModel
import app.result3.ModelItem
import app.nostyle.NoStyleItem

class LazyGridItemsLambda(
    private val items: List<ImageModel>,
    private val selectedIndex: Int?,
    private val readOnly: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onMore: () -> Unit
    ) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if (changed and 0xE == 0) changed = changed or if (composer.changed(scope)) 4 else 2
        if (changed and 0x70 == 0) changed = changed or if (composer.changed(index)) 32 else 16
        // Skipping needs the masked value 146. The scope and index checks alone add at most 2 and
        // 16, giving 18, so bit 128 must already come from the caller.
        if (changed and 0x2DB == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:487)"
                )
            }
            val itemIndex = index
            // The index must lie within items, or the lookup throws.
            val currentModel = items[itemIndex]
            val modelId = currentModel.id
            // selectedIndex is matched against the model id, not the grid position: a
            // selectedIndex of 7 highlights the model whose id is 7 wherever it sits.
            val shouldHighlight = selectedIndex?.let { modelId == it } ?: false
            // The entry with id 0 stands for "no style".
            val shouldBlur = modelId == 0
            if (shouldBlur) {
                composer.startReplaceableGroup(-1150488433)
                NoStyleItem(
                    modifier = Modifier
                        .height(125.dp)
                        .clip(RoundedCornerShape(8)),
                    isSelected = selectedIndex != null && modelId == selectedIndex,
                    label = currentModel.name,
                    imageUrl = currentModel.thumbnail,
                    isPro = false,
                    onClick = { onItemClick(currentModel) },
                    composer = composer,
                    changed = 0x6000,
                    defaultFlags = 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1150487938)
                // isPremium is compared with true, so a null flag counts as not premium. With
                // readOnly true no model is locked and every click goes to onItemClick.
                ModelItem(
                    modifier = Modifier
                        .height(125.dp)
                        .clip(RoundedCornerShape(8)),
                    isSelected = shouldHighlight,
                    label = currentModel.name,
                    imageUrl = currentModel.thumbnail,
                    isProLocked = (currentModel.isPremium == true) && !readOnly,
                    onClick = {
                        if (currentModel.isPremium == true && !readOnly) onMore() else onItemClick(currentModel)
                    },
                    composer = composer,
                    changed = 0x0000,
                    defaultFlags = 0
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
