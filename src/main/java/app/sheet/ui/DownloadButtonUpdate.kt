/*
 * Holds one call's arguments so the runtime can restart the download button by calling render
 * again with them.
 */
package app.sheet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DownloadButtonUpdate(
    private val downloadType: DownloadType,
    private val enabled: Boolean,
    private val onClick: Function1<DownloadType, Unit>,
    private val enabledOnA: Boolean,
    private val enabledOnB: Boolean,
    private val defaultFlags: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, int: Int) {
        // defaultFlags is passed with bit 1 set through updateChangedFlags, and changedFlags
        // passes unchanged, so the same substitutions, such as the fallback onClick, apply again.
        render(
            downloadType,
            enabled,
            onClick,
            enabledOnA,
            enabledOnB,
            composer,
            updateChangedFlags(defaultFlags or 1),
            changedFlags
        )
    }
}
