package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Shows the picture at this URL, loaded by Coil, described for accessibility by imageDescription. */
@Composable
fun String.loadImage(
    imageDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = this, contentDescription = imageDescription, modifier = modifier, contentScale = contentScale)
}
