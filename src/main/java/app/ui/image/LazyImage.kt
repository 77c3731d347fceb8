package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A picture loaded off the main thread: the model is a URL, a drawable id, a file or a bitmap. */
@Composable
fun LazyImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
