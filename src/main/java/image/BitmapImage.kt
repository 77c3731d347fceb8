package image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/** A picture held in memory. */
@Composable
fun BitmapImage(
    modifier: Modifier = Modifier,
    imageBitmap: Bitmap,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = Image(imageBitmap.asImageBitmap(), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
