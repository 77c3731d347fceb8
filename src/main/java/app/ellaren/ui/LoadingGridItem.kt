package app.ellaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.core.ComposeUtils
import app.prompt.state.PromptDeviantGallery
import app.ui.systembars.ThemeColors

/**
 * Footer item for the grid. It shows a centered progress indicator in a full-width row only while
 * state.isLoading. Otherwise it emits no layout at all.
 */
internal class LoadingGridItem(val state: PromptDeviantGallery) :
    (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
            // Reuse the previous output only when the caller reports the inputs unchanged and the
            // composer allows skipping. state is read from the instance, not checked here.
            if (changed and 81 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -548305420, changed, -1,
                        "com.lanbetec.ui.single_selection_gallery.components.prompt_generator_content.components.DeviantDataAndLoadingContent.<anonymous>.<anonymous> (EllaRenCommon.kt:307)"
                    )
                }
                // When not loading, only the trace calls run, so no row or indicator is emitted.
                if (state.isLoading) {
                    val modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    // With Center the indicator sits in the middle of the full-width row, inside 8
                    // dp of padding.
                    val center = Arrangement.Center
                    composer.startReplaceableGroup(693286680)
                    val policy = androidx.compose.material3.c_2.e(
                        Alignment.Companion,
                        center,
                        composer,
                        6,
                        -1323940314
                    )
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = LayoutKt.modifierMaterializerOf(modifier)
                    // Layout nodes can only be built through a matching applier. Anything else
                    // fails before the row node is started.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new row node is created when the loading state first appears. While
                    // loading continues, the same node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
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
                    ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                        null,
                        ThemeColors.colors(MaterialTheme, composer, MaterialTheme.`$stable`).progressIndicator,
                        0.0f,
                        0L,
                        0,
                        composer,
                        0,
                        29
                    )
                    androidx.compose.foundation.b_2.w(composer)
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
    }
}
