/*
 * Draws a modal card with a title, a body text and a right-aligned OK label that acts as the
 * button. The card keeps no state, so whether it shows is up to the caller.
 */
package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui.systembars.appColors
import app.ui.text.regularText
import app.ui.text.semiBoldText
import com.mirator.drawai.R

/**
 * The note shown before high resolution is switched on. Its OK button and dismissing it both call
 * onDismiss, which marks the note as seen.
 */
@Composable
fun highResDisclaimerDialog(onDismiss: () -> Unit) {
    // Dialog calls onDismissRequest on back press or a tap outside, but it stays shown while
    // composed, so the caller must stop composing it inside onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // Clip comes before background so the fill takes the 20 dp rounded corners, and padding
        // comes after so the 20 dp inset stays inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.appColors.dialogBackground)
                .padding(20.dp),
        ) {
            semiBoldText(
                text = stringResource(R.string.high_resolution),
                color = MaterialTheme.appColors.titleText,
                fontSize = 18.sp,
            )
            Spacer(modifier = Modifier.height(12.dp))
            regularText(
                text = stringResource(R.string.high_res_disclaimer),
                color = MaterialTheme.appColors.onCard,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Clickable sits before the 8 dp padding, so the padding is part of the touch target.
            semiBoldText(
                text = stringResource(R.string.ok),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onDismiss() }
                    .padding(8.dp),
                color = MaterialTheme.appColors.accent,
                fontSize = 16.sp,
            )
        }
    }
}
