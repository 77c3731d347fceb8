package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** A painter that loads [model] (a path, URI or URL) through Coil, drawn at [filterQuality]. */
@Composable
fun rememberPainter(model: Any?, filterQuality: FilterQuality = DrawScope.DefaultFilterQuality): Painter =
    rememberAsyncImagePainter(model, filterQuality = filterQuality)
