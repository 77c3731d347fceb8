/*
 * Builds the label inside the download button: a centred row with the type's title and, for a type
 * that requires premium when the premium flag is false, a small crown badge. The row and the badge
 * box are laid out inline, each creating its layout node on first composition and reusing it
 * afterwards. Text and badge colours come from the theme and are dimmed when the button is
 * disabled, and render constructs a new instance for OutlinedButton each time its body runs.
 */
package app.sheet.ui

import androidx.compose.foundation.InlinedLayouts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import compose.ComposeUtils
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * enabled carries render's per-type enabledValue and premium carries render's original enabled
 * argument; both are fixed for the life of the instance.
 */
internal class DownloadButtonContent(
    private val downloadType: DownloadType,
    private val enabled: Boolean,
    private val premium: Boolean
) : Function3<RowScope, Composer, Int, Unit> {

    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 0x51 is 64 + 16 + 1, so the body is skipped only when, of those bits, just 16 is set and
        // the composer is skipping; a caller that sets bit 1 or 64 always gets a fresh label.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1594159790,
                changed,
                -1,
                "com.garrinix.presentation.common.components.bottom_sheets.downloadimage.DownloadButton.<anonymous> (DownloadButton.kt:72)"
            )
        }

        // Row holding the title and the optional crown badge, expanded inline
        val rowModifier = Modifier.fillMaxWidth()
        // Items sit 8 dp apart and the group is centred horizontally, so a title without a badge
        // stays in the middle of the button.
        val horizontal = Arrangement.spacedBy(
            Dp(8.0f),
            Alignment.CenterHorizontally
        )
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val policy = rowMeasurePolicy(horizontal, centerVertically, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(rowModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new row node is created from ComposeUiNode.Constructor; on
        // recomposition the node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        ComposeUtils.materialize(
            0,
            materializer,
            ComposeUtils.setNodeProperties(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                currentCompositionLocalMap,
                composer
            ),
            composer,
            2058660585
        )
        val title = downloadType.title
        val sp = 16.sp
        val downloadEnabled = enabled
        // Each branch opens its own replaceable group with a distinct key, and the single
        // endReplaceableGroup after the if closes whichever one was opened, so toggling enabled
        // swaps the colour lookup's group cleanly.
        val textColor = if (downloadEnabled) {
            composer.startReplaceableGroup(2040238946)
            ThemeColors.colors(MaterialTheme, composer, 0).contentColor
        } else {
            composer.startReplaceableGroup(2040238998)
            ThemeColors.colors(MaterialTheme, composer, 0).disabledContentColor
        }
        composer.endReplaceableGroup()
        CustomTexts.semiBoldText(
            0,
            0,
            24576,
            229,
            textColor,
            sp,
            0L,
            0L,
            composer,
            null,
            title
        )
        // The group is opened whether or not the badge is shown, so the badge's nodes appear and
        // disappear inside one group with a fixed key.
        composer.startReplaceableGroup(-314310988)
        // Example: with requiresPremium true and premium false the badge appears; with premium
        // true, or for a type that does not require premium, only the title is drawn.
        if (downloadType.requiresPremium && !premium) {
            // The badge is 34 by 28 dp on the theme's badge colour, and its alpha drops to 0.5
            // when the button is disabled.
            val badgeModifier = Modifier
                .height(Dp(28.0f))
                .width(Dp(34.0f))
                .background(
                    ThemeColors.colors(MaterialTheme, composer, 0).badgeColor,
                    RoundedCornerShape(Dp(34.0f))
                )
                .alpha(if (downloadEnabled) 1.0f else 0.5f)

            // Box around the crown icon, expanded inline
            composer.startReplaceableGroup(733328855)
            val boxPolicy = ComposeUtils.boxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314)
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxConstructor = ComposeUiNode.Constructor
            val boxMaterializer = modifierMaterializerOf(badgeModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater<ComposeUiNode>(composer)
            ComposeUtils.materialize(
                0,
                boxMaterializer,
                ComposeUtils.setNodeProperties(
                    ComposeUiNode.Companion,
                    boxUpdater,
                    boxPolicy,
                    boxUpdater,
                    boxLocalMap,
                    composer
                ),
                composer,
                2058660585
            )
            // The 18 dp crown is centred in the 34 by 28 dp box through BoxScopeInstance.align.
            val iconModifier = with(BoxScopeInstance) {
                Modifier.size(Dp(18.0f)).align(Alignment.Center)
            }
            // The icon has a null content description, and its tint repeats the 0.5 alpha when
            // disabled, so the crown dims along with the badge.
            Icon(
                painterResource(
                    R.drawable.ic_crown,
                    composer,
                    0
                ),
                null,
                iconModifier,
                ThemeColors.colors(MaterialTheme, composer, 0).badgeIconColor.copy(
                    alpha = if (downloadEnabled) 1.0f else 0.5f
                ),
                composer,
                56,
                0
            )
            InlinedLayouts.endLayout(composer)
        }
        if (ComposeUtils.endComposeGroups(composer)) {
            traceEventEnd()
        }
    }
}
