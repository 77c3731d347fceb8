/*
 * Draws a fixed 312 by 342 dp rounded card. A close button sits in its top-end corner, and a
 * centred column holds a lock image, a headline, a description and a full-width premium button.
 * The card and button colours come from ThemeColors.appColors for MaterialTheme, so they follow
 * the app palette. Two callbacks drive the card. The close icon calls only onDismiss, while the
 * premium button calls onPremiumClick and then onDismiss.
 */
package app.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import kotlin.jvm.internal.Lambda

class PromptPremiumDialogContent(
    changed: Int,
    val onDismiss: () -> Unit,
    val onPremiumClick: () -> Unit
) : Lambda<Unit>(2) {

    @Composable
    operator fun invoke() {
        // The shape is used only for the card background. Modifier.background paints within this
        // shape but does not clip the children.
        val shape = RoundedCornerShape(20.dp)

        // Height and width are fixed, so longer translated text or a large font scale gets no
        // extra room inside the card.
        Box(
            modifier = Modifier
                .height(342.dp)
                .width(width = 312.dp)
                .background(ThemeColors.appColors(MaterialTheme).dialogBackground, shape),
            contentAlignment = Alignment.Center
        ) {
            // The TopEnd alignment overrides the Box's Center content alignment for this child
            // only, inset 6 dp from the corner.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = ""
                )
            }
            // With fillMaxWidth and 24 dp padding on each side, the content width is 312 - 48 =
            // 264 dp, which the button below also fills.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_premium_lock),
                    contentDescription = "",
                    modifier = Modifier.size(120.dp)
                )
                // The vertical budget is fixed parts of 24 + 120 + 20 + 8 + 24 + 48 + 24 = 268 dp.
                // That leaves 342 - 268 = 74 dp for the headline and the description together.
                Spacer(Modifier.height(20.dp))
                CustomTexts.semiBoldText(fontSize = 20.sp, text = stringResource(R.string.you_are_out_of_free_tries))
                Spacer(Modifier.height(8.dp))
                CustomTexts.regularText(fontSize = 14.sp, text = stringResource(R.string.free_tries_description), textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
                // onPremiumClick runs before onDismiss. If onPremiumClick throws, onDismiss is not
                // reached.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = {
                        onPremiumClick()
                        onDismiss()
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.appColors(MaterialTheme).buttonBackground)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_black_diamond),
                        contentDescription = "",
                        modifier = Modifier.height(14.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    // The text colour is a fixed black, unlike the themed container colour, so it
                    // does not change with the palette.
                    Text(
                        text = stringResource(R.string.go_premium),
                        fontSize = 16.sp,
                        color = Color.Black
                    )
                }
            }
        }
    }
}
