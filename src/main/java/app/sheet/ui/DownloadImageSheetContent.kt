/*
 * Fills a bottom sheet with the download options: a subtitle, the sheet header with a dismiss
 * action, a divider and a lazy list with one download button per DownloadType. The content is a
 * padded column laid out inline, whose node is created on first composition and reused afterwards.
 * The list's flags, click handler and enabled values travel through DownloadListContent and
 * DownloadItemContent down to render, while sheetState and onDismiss go only to the header.
 */
package app.sheet.ui

import androidx.compose.foundation.InlinedLayouts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import compose.ComposeUtils
import helpers.ComposeHelpers
import app.imagegen.SaveImageType
import app.ui.text.CustomTexts
import app.ui.systembars.ThemeColors
import com.mirator.drawai.R

internal class DownloadImageSheetContent(
    private val sheetState: SaveImageType,
    private val onDismiss: Function0<Unit>,
    private val changedFlags: Int,
    private val items: List<DownloadType>,
    private val enabled: Boolean,
    private val onClick: Function1<DownloadType, Unit>,
    private val enabledOnA: Boolean,
    private val enabledOnB: Boolean
) : Function4<Function0<Unit>, SheetValue, Composer, Int, Unit> {

    override operator fun invoke(
        dismissLambda: Function0<Unit>,
        sheetPosition: SheetValue,
        composer: Composer,
        changed: Int
    ) {
        // 641 is 512 + 128 + 1, so the content is skipped only when, of those bits, exactly 128 is
        // set and the composer is skipping; bit 1 or 512 forces it to run.
        if ((changed and 641) != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -773551234,
                    changed,
                    -1,
                    "com.garrinix.presentation.common.components.bottom_sheets.downloadimage.DownloadImageBottomSheet.<anonymous> (DownloadImageBottomSheet.kt:47)"
                )
            }
            // Column holding the sheet content, expanded inline
            val columnModifier = Modifier
                .fillMaxWidth()
                .padding(Dp(16.0f))
            // The column stacks its children from the top, and the 16 dp padding on every side
            // keeps the subtitle, header and list off the sheet's edges.
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val policy = InlinedLayouts.columnMeasurePolicyThenGroup(Alignment.Companion, top, composer, 0, -1323940314)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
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
            // The subtitle is a localized string at 14 sp in the theme's subtitle colour.
            CustomTexts.regularText(
                null,
                stringResource(R.string.download_images_in, composer, 0),
                0,
                ThemeColors.colors(MaterialTheme, composer, 0).subtitleColor,
                14.sp,
                0L,
                null,
                0,
                0L,
                composer,
                24576,
                485
            )
            Spacer(Modifier.height(Dp(8.0f)), composer, 6)
            // The header's dismiss action is kept between compositions and replaced with one from
            // ComposeHelpers.rememberLambda only on first composition or when onDismiss changes,
            // so the header otherwise gets the same instance.
            composer.startReplaceableGroup(1157296644)
            val dismissChanged = composer.changed(onDismiss)
            val rememberedValue = composer.rememberedValue()
            val headerDismiss = if (dismissChanged || rememberedValue === Composer.Empty) {
                ComposeHelpers.rememberLambda(onDismiss, 15, composer)
            } else {
                rememberedValue
            }
            composer.endReplaceableGroup()
            SheetHeader.show(sheetState, headerDismiss as Function0<Unit>, composer, 8, 0)
            ComposeHelpers.spacer(20.0f, Modifier, composer, 6)
            // The 1.5 dp divider in the theme's outline colour separates the header from the list,
            // with a 20 dp spacer on either side.
            Divider(null, Dp(1.5f), ThemeColors.colors(MaterialTheme, composer, 0).outlineColor, composer, 48, 1)
            Spacer(Modifier.height(Dp(20.0f)), composer, 6)
            // The list adds 16 dp of bottom padding and 8 dp between buttons. Its content is a new
            // DownloadListContent built from this class's fields, so the items see the current
            // list, flags and handler.
            LazyColumn(
                null,
                null,
                PaddingValues(bottom = Dp(16.0f)),
                false,
                Arrangement.spacedBy(Dp(8.0f)),
                null, null, false,
                DownloadListContent(items, enabled, onClick, changedFlags, enabledOnA, enabledOnB),
                composer,
                24960,
                235
            )
            if (InlinedLayouts.endLayoutIsTracing(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
