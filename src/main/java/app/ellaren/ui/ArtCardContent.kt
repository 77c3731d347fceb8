/*
 * Renders one Art entry as clickable card content: a full-size Box whose click passes the stored
 * Art to onArtClick, holding a square image loaded from a URL. The class is a function object
 * taking a ColumnScope, a Composer and change flags, so a Card's content slot can call it. invoke
 * builds a composable body and runs it with the composer and flags it was given.
 */
package app.ellaren.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.lanbetec.data.deviant_art.model.art.Art
import deviantart.model.ArtImage

internal class ArtCardContent(
    val art: Art,
    val onArtClick: (Art) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The click lambda captures art and onArtClick from this instance, so each card reports
        // its own Art.
        val body: @Composable () -> Unit = {
            val companion = Modifier
            val modifier = companion.fillMaxSize()
            val onArtClick = this.onArtClick
            val art = this.art
            val clickableModifier = modifier.clickable { onArtClick(art) }
            Box(modifier = clickableModifier) {
                // Prefer the third thumbnail and fall back to the preview image
                val thumb = art.thumbs.elementAtOrNull(2) as ArtImage?
                val url = thumb?.url ?: art.preview?.url
                // Width and height both use this one value, so the thumbnail is always 112 by 112
                // dp.
                val thumbSize = 112f
                val imageModifier = companion.width(thumbSize.dp).height(thumbSize.dp)
                // url is null when the entry has neither a third thumbnail nor a preview URL, and
                // it is passed to the painter as it is; Crop fills the square and trims any
                // overflow.
                Image(
                    painter = rememberAsyncImagePainter(url),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
