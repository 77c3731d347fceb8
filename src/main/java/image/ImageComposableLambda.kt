/*
 * Captures every argument of one image composable call so the call can be repeated later with the
 * same values. When invoked with a composer, it forwards all stored fields unchanged to d_2.c,
 * along with that composer, and passes changedGlide with its lowest bit forced on.
 */
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes the Glide image composable with its original arguments. */
class ImageComposableLambda(
    private val model: Any?,
    private val modifier: Modifier,
    private val loading: Function2<Composer?, Int, Unit>?,
    private val error: Function2<Composer?, Int, Unit>?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val contentDescription: String?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val requestListener: Any?,
    private val transition: Any?,
    private val showLoading: Int,
    private val changedGlide: Int,
    private val shouldSkip: Int,
    private val loading2: Int
) : Function2<Composer?, Int, Unit>, Lambda<Unit>(2) {
    
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is not used; changedGlide or 1 turns 4 into 5 and leaves 5 as
        // 5.
        com.bumptech.glide.d_2.c(
            model, modifier, loading, error, alignment, contentScale, contentDescription,
            alpha, colorFilter, requestListener, transition, showLoading, composer, changedGlide or 1,
            shouldSkip, loading2
        )
    }
}
