/*
 * Holds every argument of one SingleCrossAbleThumb call and replays that call with the Composer it
 * receives. The changed flags are passed on with their lowest bit set, through updateChangedFlags,
 * and defaults is forwarded unchanged.
 */
package app.results.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ResultsCollectionsComposable(
    private val modifier: Modifier,
    private val bitmap: Bitmap,
    private val thumbConfig: aa.c_2,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val isEnabled: Boolean,
    private val keyVal: Int,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SingleCrossAbleThumb(
            modifier,
            bitmap,
            thumbConfig,
            onPrimaryClick,
            onSecondaryClick,
            isEnabled,
            keyVal,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
