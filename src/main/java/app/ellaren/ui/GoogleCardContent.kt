/*
 * Draws one Google image result as clickable card content: a full-size layout node whose click
 * passes the stored GoogleImage to onImageClick, holding a 112 by 112 dp cropped image from
 * image.imageUrl. Unlike ArtCardContent, it drives the Composer directly. It may skip, then opens
 * a replaceable group, gets a box measure policy, and creates or reuses a layout node. It then
 * applies the modifier to that node, emits the Image inside it, and finally ends the layout and
 * the trace through helper calls.
 */
package app.ellaren.ui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.core.ComposeUtils
import com.lanbetec.data.google.model.GoogleImage
import image.ImagePainters

internal class GoogleCardContent(
    val image: GoogleImage,
    val onImageClick: (GoogleImage) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
            // Skips when the flags masked by 81 equal 16 and the composer is skipping. For
            // example, changed 16 skips, but changed 0 gives 0 and recomposes.
            if (changed and 81 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        989699755, changed, -1,
                        "com.lanbetec.ui.single_selection_gallery.components.prompt_generator_content.components.GoogleDataAndLoadingContent.<anonymous>.<anonymous>.<anonymous> (EllaRenCommon.kt:213)"
                    )
                }
                val companion = Modifier
                val modifier = companion.fillMaxSize()
                val onImageClick = this.onImageClick
                val image = this.image
                // The click lambda captures this instance's image and callback, so each card
                // reports its own result.
                val clickableModifier = modifier.clickable { onImageClick(image) }
                composer.startReplaceableGroup(733328855)
                val policy = ComposeUtils.rememberBoxPolicy(
                    Alignment.Companion,
                    false,
                    composer,
                    0,
                    -1323940314
                )
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(clickableModifier)
                // Before any node is emitted, the composer's applier must be an Applier; otherwise
                // invalidApplier is called.
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition (inserting) a new node is built from the constructor; on
                // recomposition the existing node in the same slot is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // updateLayoutNode gives the node its measure policy and the current composition
                // locals, and materializeContent then applies the clickable modifier, so the Image
                // emitted next sits inside this node.
                ComposeUtils.materializeContent(
                    0,
                    materializer,
                    ComposeUtils.updateLayoutNode(
                        nodeCompanion,
                        updater,
                        policy,
                        updater,
                        currentCompositionLocalMap,
                        composer
                    ),
                    composer,
                    2058660585
                )
                val imageUrl = image.imageUrl
                val thumbSize = 112f
                val imageModifier = companion.width(thumbSize.dp).height(thumbSize.dp)
                // The painter loads imageUrl, and the Image has no content description and is
                // cropped to fill the square.
                ImageKt.Image(
                    ImagePainters.rememberImagePainter(imageUrl, 0, composer, 0, 30),
                    null,
                    imageModifier,
                    null,
                    ContentScale.Crop,
                    0.0f,
                    null,
                    composer,
                    25008,
                    104
                )
                // The helper's result decides whether traceEventEnd closes the trace section
                // opened above.
                if (androidx.compose.foundation.InlinedLayouts.endLayoutIsTracing(composer)) {
                    ComposerKt.traceEventEnd()
                }
            }
    }
}
