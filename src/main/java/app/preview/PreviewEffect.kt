package app.preview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The picture at [uri], loaded by Coil into [modifier]'s bounds and scaled by [contentScale]. */
@Composable
fun PreviewEffect(
    uri: Uri,
    contentDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model = uri, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
