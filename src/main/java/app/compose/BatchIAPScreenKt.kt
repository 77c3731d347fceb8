/*
 * Renders a scrollable promotional screen for batch upscaling. The screen shows a title mixing
 * regular and bold text, a subtitle, a looping Lottie animation, a two-by-two grid of ticked
 * feature labels and a rounded "go premium" button. Each time it composes, it hands the top bar a
 * back action that forwards to navigateUp. One remembered boolean links the button to
 * PremiumDialog. Tapping the button sets the boolean to true, the dialog is composed after the
 * Column while it stays true, and the dialog's onDismiss sets it back to false.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.premium.carousel.PremiumDialog
import app.ui.text.CustomTexts.boldText
import app.ui.text.CustomTexts.mediumText
import app.ui.systembars.ThemeColors
import ui.state.TopBarState
import com.mirator.drawai.R

@Composable
fun BatchIAPScreen(
    topBarState: TopBarState,
    navigateUp: () -> Unit
) {

    // This runs on every composition of the screen, so the back handler is passed to topBarState
    // again on each recomposition; the handler only forwards to navigateUp.
    topBarState.setOnBackClick {
        navigateUp()
    }

    // The delegated composition stays null until Lottie has loaded the raw resource, and
    // LottieAnimation draws nothing until then, so the animation slot can appear empty for a
    // moment.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.batch_iap)
    )
    // Plain remember keeps the flag across recompositions but not across configuration changes, so
    // an open dialog closes if the activity is recreated.
    val iapVisible = remember { mutableStateOf(false) }
    // These colors are read once per composition and shared by the background, the texts and the
    // button, so all of them follow the current theme together.
    val themeColors = ThemeColors.colors(MaterialTheme)
    // verticalScroll lets the content grow taller than the screen. The fixed-size animation and
    // button alone need more than 370dp of height, which small screens may not have.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(themeColors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.batch_space))
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(stringResource(R.string.upscaling))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = themeColors.onBackground,
            fontSize = 32.sp,
            textAlign = TextAlign.Center,
            lineHeight = 40.5.sp
        )

        Spacer(modifier = Modifier.height(4.dp))
        mediumText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = stringResource(R.string.save_time_by_super_resoluting_multiple_art_images_at_once),
            textAlign = TextAlign.Center,
            textColor = themeColors.onBackground,
            textSize = 18.sp,
            lineHeight = 21.6.sp
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Modifier order matters here: padding is applied first, so the slot is 280 + 2 × 16 =
        // 312dp square, while the circular clip covers only the inner 280dp area.
        LottieAnimation(
            composition,
            Modifier
                .padding(16.dp)
                .clip(shape = CircleShape)
                .size(280.dp)
                .aspectRatio(1f),
            // loop the animation indefinitely
            iterations = Int.MAX_VALUE
        )

        Spacer(modifier = Modifier.height(4.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each inner Row takes weight(1f), so the two cells split the width equally (full
            // width minus 80dp of padding, halved). This keeps the ticks aligned in columns
            // between the two rows whatever the label lengths. Because the weighted cells fill the
            // whole width, the Start and SpaceBetween arrangements lay out the same.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start) {

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the tick as decorative, so accessibility
                    // services read only the label next to it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_grey),
                        modifier = Modifier.size(22.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    mediumText(
                        text = stringResource(R.string.upscalinf_to_4x),
                        textSize = 14.sp,
                        lineHeight = 19.sp
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_grey),
                        modifier = Modifier.size(22.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    mediumText(
                        text = stringResource(R.string.denoising),
                        textSize = 14.sp,
                        lineHeight = 19.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ){

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_grey),
                        modifier = Modifier.size(22.dp), contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    mediumText(
                        text = stringResource(R.string.no_watermark),
                        textSize = 14.sp,
                        lineHeight = 19.sp
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_grey),
                        modifier = Modifier.size(22.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    mediumText(
                        text = stringResource(R.string.aspect_ratios),
                        textSize = 14.sp,
                        lineHeight = 19.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(25.dp))
        // The 343dp width divided by the aspect ratio gives a height of 343 / 5.532258… = 62dp.
        // The background is drawn with the same 20dp shape used by clip, and clip comes before
        // clickable, so the press ripple stays inside the rounded corners.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(343.dp)
                .aspectRatio(5.532258064516129f)
                .background(
                    color = themeColors.surface,
                    shape = RoundedCornerShape(20.dp)
                )
                .clip(shape = RoundedCornerShape(20.dp))
                .clickable {
                    // Writing the state triggers recomposition, which then reaches the if block
                    // below and composes the dialog.
                    iapVisible.value = true
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The crown and the label are tinted with the background color so that they contrast
            // with the surface-colored button.
            Image(
                painter = painterResource(id = R.drawable.ic_crown),
                modifier = Modifier.size(15.dp, 13.5.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = themeColors.background)
            )
            Spacer(modifier = Modifier.width(12.dp))
            boldText(
                text = stringResource(id = R.string.go_premium),
                textColor = themeColors.background,
                textSize = 18.sp,
                lineHeight = 24.sp
            )
        }
    }

    // The dialog is composed outside the scrolling Column, so it stays out of that layout. It
    // exists only while the flag is true, and its onDismiss clearing the flag is what removes it.
    if (iapVisible.value){
        PremiumDialog(onDismiss = {
            iapVisible.value = false
        })
    }
}
