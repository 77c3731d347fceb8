package app.progress

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mirator.drawai.R
import theme.colorsOf

/** The cross of the privacy-policy card's close button, in the theme's close-icon tint. */
@Composable
fun CloseIconContent() {
    Icon(painterResource(R.drawable.ic_cross), "", tint = MaterialTheme.colorsOf().closeIconTint)
}
