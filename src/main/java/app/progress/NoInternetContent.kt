/*
 * Renders a rounded white dialog card with an optional cancel icon, a centred title and message,
 * and one retry button. NoInternetContent implements a composable function type. An instance
 * therefore carries its texts and callbacks as fields and can be passed wherever a composable
 * lambda is expected, and invoking it emits the card. Taps go straight to the supplied onCancel
 * and onRetry callbacks, and the card keeps no state of its own.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.text.CustomTexts
import app.ui.systembars.AppColors

class NoInternetContent(
    val showCancelIcon: Boolean,
    val onCancel: () -> Unit,
    val titleColor: Int,
    val title: String,
    val message: String,
    val onRetry: () -> Unit,
    val buttonText: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Modifier order matters here. clip comes before background, so the white fill is cut to
        // the 27dp corners. padding comes after background, so the padded margin is also white.
        // fillMaxWidth(0.85f) takes 85% of the incoming max width, e.g. 340dp of a 400dp
        // constraint.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .clip(RoundedCornerShape(27.dp))
                .background(Color.White)
                .padding(start = 21.dp, top = 10.dp, end = 21.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {

            if (showCancelIcon) {
                // The icon is drawn and tappable only when showCancelIcon is true. Because
                // clickable follows size, the touch area is just the 14dp icon.
                Image(
                    painter = painterResource(id = R.drawable.cancel_icon_dialog),
                    contentDescription = "Cancel Icon",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 11.dp)
                        .size(14.dp)
                        .clickable { onCancel() }
                )
            }
            CustomTexts.titleText(
                text = title, fontSize = 22.sp, textColor = Color.Black, modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )

            CustomTexts.regularText(
                text = message,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                textColor = AppColors.n,
                lineHeight = 20.sp,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Row(
                modifier = Modifier.padding(top = 25.dp),
                horizontalArrangement = Arrangement.Start
            ) {

                // The button is the Row's only weighted child, so weight(0.5f) gives it all the
                // Row's free width rather than half. Zero default and pressed elevation keep it
                // flat even when tapped.
                Button(
                    onClick = onRetry,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .height(44.dp)
                        .padding(start = 6.dp)
                        .fillMaxWidth()
                        .weight(0.5f),
                    shape = RoundedCornerShape(12.dp),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.l),
                    content = { ButtonTextContent(buttonText) }
                )
            }
        }
    }
}
