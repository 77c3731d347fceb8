/*
 * Draws one full-width outlined download button for a DownloadType and reports clicks back to the
 * caller with that type. render folds its two flag words into a per-parameter change mask and
 * skips the body when nothing changed. Otherwise it derives the per-type enabled state, the theme
 * colours and a cached click action, then passes DownloadButtonContent to OutlinedButton as the
 * label. On exit it registers DownloadButtonUpdate so the runtime can call render again with the
 * same arguments.
 */
package app.sheet.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import lambdas.ActionLambda
import app.ui.systembars.ThemeColors

fun render(
    downloadType: DownloadType,
    enabled: Boolean,
    onClick: Function1<DownloadType, Unit>,
    enabledOnA: Boolean,
    enabledOnB: Boolean,
    composer: Composer,
    defaultFlags: Int,
    changedFlags: Int
) {
    var enabledValue = enabled
    var onClickValue = onClick
    val composer = composer.startRestartGroup(867475772)
    var changed = defaultFlags

    // Each parameter owns a three-bit slot (14, 112, 896, 7168, 57344). A set bit in changedFlags
    // writes a fixed value, such as 6 for downloadType. Otherwise, an empty slot in defaultFlags
    // gets the higher value when composer.changed reports a new argument and the lower one when it
    // does not, e.g. 4 or 2 for downloadType.
    if ((changedFlags and 1) != 0) {
        changed = changed or 6
    } else if ((defaultFlags and 14) == 0) {
        changed = changed or if (composer.changed(downloadType)) 4 else 2
    }
    var changed2 = changed
    if ((changedFlags and 2) != 0) {
        changed2 = changed2 or 48
    } else if ((defaultFlags and 112) == 0) {
        changed2 = changed2 or if (composer.changed(enabledValue)) 32 else 16
    }
    // The 4 bit of changedFlags also makes the body replace onClick with the shared
    // DownloadTypeListener.instance.
    val onClickValue2 = changedFlags and 4

    if (onClickValue2 != 0) {
        changed2 = changed2 or 384
    } else if ((defaultFlags and 896) == 0) {
        changed2 = changed2 or if (composer.changedInstance(onClickValue)) 256 else 128
    }
    if ((changedFlags and 8) != 0) {
        changed2 = changed2 or 3072
    } else if ((defaultFlags and 7168) == 0) {
        changed2 = changed2 or if (composer.changed(enabledOnA)) 2048 else 1024
    }
    if ((changedFlags and 16) != 0) {
        changed2 = changed2 or 24576
    } else if ((defaultFlags and 57344) == 0) {
        changed2 = changed2 or if (composer.changed(enabledOnB)) 16384 else 8192
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower value of every slot, and 46811 is 5 × 9362 +
    // 1. So the body is skipped only while the composer is skipping, bit 1 is clear and no slot
    // holds its higher, changed value.
    if ((changed2 and 46811) != 9362 || !composer.skipping) {
        if (onClickValue2 != 0) {
            onClickValue = DownloadTypeListener.instance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                867475772,
                changed2,
                -1,
                "com.garrinix.presentation.common.components.bottom_sheets.downloadimage.DownloadButton (DownloadButton.kt:37)"
            )
        }
        // The image and local download types have their own enabled flags; any other type is always enabled
        enabledValue = if (downloadType == ImageDownloadType) {
            enabledOnA
        } else if (downloadType == LocalDownloadType) {
            enabledOnB
        } else {
            true
        }
        val modifier = Modifier
            .height(Dp(54.0f))
            .fillMaxWidth()
        val shape = RoundedCornerShape(Dp(16.0f))
        // The disabled container colour reuses containerColor, so a disabled button keeps its fill
        // and only the content colour changes.
        val containerColor = ThemeColors.colors(MaterialTheme, composer, 0).containerColor
        val contentColor = ThemeColors.colors(MaterialTheme, composer, 0).contentColor
        val disabledContentColor = ThemeColors.colors(MaterialTheme, composer, 0).disabledContentColor
        // ButtonDefaults is stable, so its stability bits are zero
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor,
            contentColor,
            ThemeColors.colors(MaterialTheme, composer, 0).containerColor,
            disabledContentColor,
            composer,
            0,
            0
        )
        val stroke = BorderStroke(
            Dp(1.0f),
            ThemeColors.colors(MaterialTheme, composer, 0).outlineColor
        )
        // The click action is rebuilt only on first composition or when onClickValue or
        // downloadType differs from the stored one; otherwise OutlinedButton receives the same
        // cached instance.
        composer.startReplaceableGroup(511388516)
        val invalid = composer.changed(onClickValue) or composer.changed(downloadType)
        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue === Composer.Empty) {
            rememberedValue = ActionLambda(10, onClickValue, downloadType)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        // The label gets the caller's original enabled argument, which DownloadButtonContent
        // treats as its premium flag, while the button itself uses the per-type enabledValue.
        OutlinedButton(
            rememberedValue as Function0<Unit>,
            modifier,
            enabledValue,
            shape,
            buttonColors,
            null,
            stroke,
            null,
            null,
            composableLambda(
                composer,
                1594159790,
                true,
                DownloadButtonContent(downloadType, enabledValue, enabled)
            ),
            composer,
            805306416,
            416
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            DownloadButtonUpdate(
                downloadType,
                enabled,
                onClickValue,
                enabledOnA,
                enabledOnB,
                defaultFlags = defaultFlags,
                changedFlags = changedFlags
            )
        )
    }
}
