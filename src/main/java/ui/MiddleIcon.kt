package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.themeColors
import com.mirator.drawai.R

/**
 * Gallery icon shown in the middle of the prompt field's bottom bar; a tap opens the gallery.
 */
@Composable
fun MiddleIcon(modifier: Modifier = Modifier, onGalleryClick: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_image),
        contentDescription = "",
        modifier = modifier.size(20.dp).clickable { onGalleryClick() },
        tint = MaterialTheme.themeColors.WHITE
    )
}
