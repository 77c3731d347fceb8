/*
 * Composes one entry of the download list: it looks up the DownloadType at the given index, caches
 * a click handler for it and calls render, translating this list's flag word into render's
 * per-parameter slots.
 */
package app.sheet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import callbacks.ItemClickLambda

internal class DownloadItemContent(
    private val items: List<Any?>,
    private val enabled: Boolean,
    private val onClick: Function1<DownloadType, Unit>,
    private val changedFlags: Int,
    private val enabledOnA: Boolean,
    private val enabledOnB: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(scope: LazyItemScope, int: Int, composer: Composer, int1: Int) {
        val index = int
        val changed = int1
        var changed2 = changed
        if ((changed and 14) == 0) {
            changed2 = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed2 and 112) == 0) {
            changed2 = changed2 or if (composer.changed(index)) 32 else 16
        }
        // Scope and index fill the first two three-bit slots; 731 is 5 × 146 + 1 with 146 = 2 + 16
        // + 128, the same unchanged-slot test render uses.
        if ((changed2 and 731) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed2,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // The cast throws ClassCastException if the list holds anything other than a
            // DownloadType.
            val downloadType = items[index] as DownloadType
            run {
                val downloadType2 = downloadType
                val enabled2 = enabled
                composer.startReplaceableGroup(511388516)
                // The per-item handler is rebuilt only when onClick or this item's type changes,
                // and render receives it as its onClick.
                val invalid = composer.changed(onClick) or composer.changed(downloadType)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === Composer.Empty) {
                    rememberedValue = ItemClickLambda(6, onClick, downloadType)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                // Bits 128 to 512 of changedFlags land in render's enabled slot, e.g. 128 gives
                // 16, and bits 2^19 to 2^24 land in the enabledOnA and enabledOnB slots. The
                // downloadType and onClick slots come out zero, so render asks composer.changed
                // for both.
                val shiftedFlags = changedFlags shr 9
                render(
                    downloadType2,
                    enabled2,
                    rememberedValue as Function1<DownloadType, Unit>,
                    enabledOnA,
                    enabledOnB,
                    composer,
                    (((changed2 and 14) shr 3) and 14) or ((changedFlags shr 3) and 112) or (shiftedFlags and 7168) or (shiftedFlags and 57344),
                    0
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
