/*
 * Decorates a text field. It lays out a full-width row and, while query is empty and isFocused
 * holds false, shows a 15 sp search placeholder in the theme's placeholder colour. It then hands
 * innerTextField and its change bits to a closing helper. The class is a function object matching
 * a decoration lambda. isFocused is a shared MutableState read during composition, so a focus
 * change recomposes the placeholder. The calls follow a fixed order: skip check, group start, row
 * measure policy, node create or reuse, modifier application, optional placeholder, then layout
 * and trace end.
 */
package app.ellaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.sp
import app.core.ComposeUtils
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

internal class SearchBarTextField(val isFocused: MutableState<Boolean>, val query: String) :
    ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(
        innerTextField: (Composer, Int) -> Unit,
        composer: Composer, changed: Int
    ) {
            var changed = changed
            // When the bits in 14 are unset, the identity of innerTextField is checked, adding 4
            // if it is a different instance or 2 if it is the same. For example, changed 0 becomes
            // 2 for an unchanged lambda.
            if (changed and 14 == 0) {
                changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
            }
            // Skips only if the bits in 91 equal 18 and skipping is allowed. Changed 2 masks to 2,
            // not 18, so the row is still recomposed.
            if (
                changed and 91 == 18 && composer
                    .skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -547236487, changed, -1, "com.lanbetec." +
                            "ui.single_selection_gallery.components.prompt_generator_content.components." +
                            "EllaRenSearchBar" +
                            ".<anonymous>.<anonymous>.<anonymous> " +
                            "(EllaRenCommon.kt:445)"
                    )
                }
                val companion = Modifier
                val modifier = companion.fillMaxWidth()
                composer.startReplaceableGroup(693286680)
                val start = Arrangement.Start
                // The Start arrangement places children from the leading edge of the full-width
                // row.
                val policy = androidx.compose.foundation.InlinedLayouts.rowMeasurePolicyThenGroup(
                    Alignment.Companion,
                    start,
                    composer,
                    0,
                    -1323940314
                )
                val currentCompositionLocalMap =
                    composer.currentCompositionLocalMap
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // No node may be emitted unless the composer's applier is an Applier; otherwise
                // invalidApplier is called.
                if (composer
                        .applier !is Applier<*>
                ) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // The first composition creates a new node from the constructor, and later passes
                // reuse the node already in this slot.
                if (composer.inserting) {
                    composer.createNode(
                        constructor
                    )
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // The row's measure policy and composition locals are set on the node, then the
                // fillMaxWidth modifier is applied before any child is emitted.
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
                // This group wraps the conditional placeholder so the composer's slots stay
                // aligned whether or not the text is emitted. endReplaceableGroup below closes it
                // on both paths.
                composer.startReplaceableGroup(15243212)
                // For example, query "" while unfocused shows the placeholder, and typing one
                // character or gaining focus hides it.
                if (query.isEmpty() && !
                    isFocused.value
                ) {
                    // The placeholder text comes from the search string resource, so it follows
                    // the device language.
                    val content = StringResources_androidKt.stringResource(
                        R.string.search, composer, 0
                    )
                    val sp = 15.sp
                    CustomTexts.mediumText(
                        null,
                        content,
                        0,
                        ThemeColors.colors(MaterialTheme, composer, MaterialTheme.`$stable`)
                            .placeholderText,
                        sp,
                        null,
                        0L,
                        0L,
                        composer,
                        24576,
                        229
                    )
                }
                composer.endReplaceableGroup()
                // The helper receives only the innerTextField bits (changed and 14) and the field
                // itself, and its result decides whether traceEventEnd closes the trace section.
                if (androidx.compose.foundation.InlinedLayouts.drawContentEndLayoutIsTracing(
                        changed and 14,
                        innerTextField,
                        composer
                    )
                ) {
                    ComposerKt.traceEventEnd()
                }
            }
    }
}
