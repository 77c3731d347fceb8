/*
 * Wraps one call to ResultImagePreview as a Composer-and-Int function, so it can be invoked later
 * with a fresh Composer. It holds the nine preview arguments and two flag words captured at
 * construction.
 */
package app.result3

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.imagegen.GeneratedImage
import ui.state.TopBarState
import kotlin.jvm.internal.Lambda

class `ImageCardLambda`(
    private val style: GeneratedImage,
    private val theme: SelectedImage,
    private val bitmap: Bitmap,
    private val onStyleClick: () -> Unit,
    private val onModelClick: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val selected: Boolean,
    private val pickerState: TopBarState,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The `$changed` passed in here is ignored; the stored first flag word has its lowest bit set
     * and goes through updateChangedFlags, while the second word is passed on unchanged.
     */
    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        ResultImagePreview(
            style,
            theme,
            bitmap,
            onStyleClick,
            onModelClick,
            onEdit,
            onDelete,
            selected,
            pickerState,
            `$composer`,
            updateChangedFlags(`$$changed` or 1),
            `$$changed1`,
        )
    }
}
