package app.compose.wrappers

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors
import cipher.ConfigStore
import coil.compose.AsyncImage

/** Address of a demo picture: its file name under the content base. */
private fun sampleUrl(image: SampleImage): String = "${ConfigStore.imageBaseUrl()}/${image.image}"

/** A demo picture of the grid; a tap hands its address on. */
@Composable
fun ImageItem(image: SampleImage, onClick: (String) -> Unit) {
    val url = sampleUrl(image)
    AsyncImage(
        model = url,
        contentDescription = image.prompt,
        contentScale = ContentScale.Crop,
        modifier = Modifier.padding(4.dp).size(112.dp).clip(RoundedCornerShape(10.dp))
            .clickable { onClick(url) },
    )
}

/** The demo picture tapped last, framed in the accent colour. */
@Composable
fun SelectedImageItem(image: SampleImage, onClick: (String) -> Unit) {
    val url = sampleUrl(image)
    AsyncImage(
        model = url,
        contentDescription = image.prompt,
        contentScale = ContentScale.Crop,
        modifier = Modifier.padding(4.dp).size(112.dp).clip(RoundedCornerShape(10.dp))
            .border(2.dp, ThemeColors.colors(MaterialTheme).accent, RoundedCornerShape(10.dp))
            .clickable { onClick(url) },
    )
}
