package tapjoy.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Picture slot of the prompt dialog: a colour fills it as a placeholder, anything else loads by Coil. */
object ComposableWithInstruction {
    @Composable
    fun ProvideImageLoaderCalls(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        if (model is Color) {
            Box(modifier.background(model))
        } else {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
    }
}
