package tapjoy.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Image helpers of the style and model cards. */
object v0_2 {
    /** The picture at [path] (a URL or a file path), loaded by Coil. */
    @Composable
    @JvmStatic
    fun a(
        path: String,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        colorFilter: ColorFilter?,
    ) = AsyncImage(
        model = path,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
