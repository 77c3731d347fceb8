/*
 * Renders a flat, rounded, full-width button 54dp tall with the shared button background, followed
 * by a 12dp gap below it. The inner content of the button comes from
 * BatchSavedState.buttonContent.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.systembars.AppColors

@Composable
fun AnimatedVisibilityScope.HintButtonContent(onClick: () -> Unit) {
    Column {
        Button(
            onClick = remember(onClick) { { onClick() } },
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .height(54.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            enabled = true,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(AppColors.ButtonBackground),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp),
            content = BatchSavedState.buttonContent
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
