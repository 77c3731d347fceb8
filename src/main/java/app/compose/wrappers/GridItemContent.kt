/*
 * Draws one cell of a lazy grid for the item at the given index. The cell is a padded, rounded,
 * themed, clickable 112 dp box that holds a cropped remote image; the image address joins the
 * configured base URL and the item's images value with a slash. Composition bookkeeping is done by
 * hand. The index's change state is folded into the flags, and the whole cell is skipped when the
 * flags allow it and the composer is skipping. Otherwise the box layout node is built and the
 * image is placed in it. A tap runs an ItemClickAction built from onClick and the item.
 */
package app.compose.wrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import cipher.ConfigStore
import core.RemoteImage
import home.ItemClickAction
import outline.ComposeOutline
import belrevan.BelreVan
import app.ui.systembars.ThemeColors

class GridItemContent(
    val items: List<BelreVan>,
    val onClick: Function1<BelreVan, Unit>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, flags: Int) {
        // the index only counts as changed when the caller has not already reported its state
        var dirty = flags
        if ((flags and 0x70) == 0) {
            // With flags 0, an index the composer reports as changed makes dirty 32, and an
            // unchanged index makes it 16.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Of the bits in 0x2d1 (512+128+64+16+1), skipping needs exactly 128 and 16 set: dirty 144
        // skips while the composer is skipping, but dirty 16 composes the cell.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -797121406,
                    flags,
                    -1,
                    "com.renlalio.presentation.text.screens.promp_generator.ImagesGrid.<anonymous>.<anonymous> (PromptGenerator.kt:173)",
                )
            }
            // The index is used directly, so it must lie in 0 until items.size or this throws
            // IndexOutOfBoundsException.
            val item = items[index]
            // Modifier order matters here. Padding comes first, so the 4 dp gap sits outside the
            // 112 dp square (120 dp in all). Clip comes before background and clickable, so the
            // fill and the press feedback both follow the corners. RoundedCornerShape(10) is a
            // percentage, which gives about 11.2 dp corners on 112 dp.
            val modifier = Modifier.padding(4.dp).size(112.dp).clip(RoundedCornerShape(10))
                .background(ThemeColors.colors(MaterialTheme, composer, MaterialTheme.`$stable`).cardBackground)
                .clickable(onClick = ItemClickAction(1, onClick, item))
            composer.startReplaceableGroup(733328855)
            val policy = ComposeOutline.boxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused through useNode.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.`constructor-impl`(composer)
            // The box measure policy and the current composition locals reach the node through
            // ComposeOutline.updateNode, and the modifier materializer is applied through
            // ComposeOutline.materialize.
            ComposeOutline.materialize(
                0,
                materializer,
                ComposeOutline.updateNode(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap, composer),
                composer,
                2058660585,
            )
            val store = ConfigStore.instance
            // ContentScale.Crop keeps the picture's aspect ratio and cuts off whatever overflows
            // the full-size box.
            RemoteImage.show(
                ConfigStore.getBaseUrl() + "/" + item.images,
                "",
                Modifier.fillMaxSize(),
                null,
                null,
                null,
                ContentScale.Crop,
                0.0f,
                null,
                0,
                composer,
                1573296,
                952,
            )
            // traceEventEnd runs only when InlinedLayouts.endLayoutIsTracing returns true, which
            // pairs it with the traceEventStart above.
            if (androidx.compose.foundation.InlinedLayouts.endLayoutIsTracing(composer)) {
                traceEventEnd()
            }
        }
    }
}
