package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Draws the picture at this URL (loaded and cached by Coil), described for accessibility. */
@Composable
fun String.loadImage(
    imageDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = this, contentDescription = imageDescription, modifier = modifier, contentScale = contentScale)
}
