package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A picture from a URL, sized by the modifier it is given. */
@Composable
fun ConstraintImage(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    imgUrl: String,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(imgUrl, contentDescription, modifier, contentScale = contentScale)
