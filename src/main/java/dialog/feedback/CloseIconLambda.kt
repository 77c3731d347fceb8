package dialog.feedback

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R
import app.ui.systembars.ThemeColors

// Cross icon shown in the feedback dialog
val CloseIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cross),
        contentDescription = "",
        modifier = Modifier.size(12.dp),
        tint = ThemeColors.colors(MaterialTheme).iconColor
    )
}
