/*
 * Wraps Compose's Image for raster resources; by default the whole picture stays visible (Fit) and
 * is filtered at low quality.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource

/** Draws the bitmap resource [id] with the given scaling and filtering. */
@Composable
fun ResourceImage(
    id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = FilterQuality.Low,
) {
    // Only raster resources decode here, and the decoded bitmap is remembered across
    // recompositions while id stays the same.
    Image(
        bitmap = ImageBitmap.imageResource(id),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        filterQuality = filterQuality,
    )
}
