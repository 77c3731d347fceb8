/*
 * Draws the splash screen as a full-screen box with a centered logo and app name, plus one of
 * three bottom sections picked from the caller's flags. The function keeps no state of its own.
 * The caller owns loadingValue, showNoInternet and showUpdate, and recomposition redraws the
 * screen when they change. Button taps are only forwarded to onTryAgainClick and onUpdateClick, so
 * the retry and update logic lives with the caller.
 */
package app.splash.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CustomButtons
import app.ui.systembars.themeColors
import com.mirator.drawai.R
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.text.CustomTexts

/**
 * The bottom area follows a fixed priority: the no-internet notice first, then the update notice,
 * otherwise the progress bar. For example, showNoInternet false and showUpdate true shows the
 * update notice, and loadingValue is not displayed.
 */
@Composable
fun splashContent(
    loadingValue: Int,
    showNoInternet: Boolean,
    showUpdate: Boolean,
    onTryAgainClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_anim))
    // Background comes before the inset padding in the chain, so the theme color fills the whole
    // screen, including the area under the navigation bar. Only the content is pushed up above
    // that bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.themeColors().background)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // The column is centered including its 60dp bottom padding, so the logo and name sit about
        // 30dp above the true center of the box.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 60.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_launcher_artify_transparent_foreground),
                contentDescription = "logo_app",
                modifier = Modifier
                    .width(140.dp)
                    .height(140.dp)
            )
            // Separates the 140dp logo from the 32sp app name.
            Spacer(Modifier.height(13.dp))
            CustomTexts.boldText(
                textColor = MaterialTheme.themeColors().primaryText,
                text = stringResource(R.string.app_name),
                fontSize = 32.sp
            )
        }
        if (showNoInternet) {
            // Connection error message with a retry button at the bottom
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint recolors the alert drawable to the theme's secondary text color,
                // matching the message below it.
                Icon(
                    painter = painterResource(R.drawable.alert_icon),
                    contentDescription = "Error",
                    modifier = Modifier.size(15.dp),
                    tint = MaterialTheme.themeColors().secondaryText
                )
                CustomTexts.centeredText(
                    modifier = Modifier.padding(top = 6.dp),
                    text = stringResource(R.string.check_internet),
                    textAlign = TextAlign.Center,
                    textColor = MaterialTheme.themeColors().secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 16.9.sp
                )
                // The 44dp bottom padding plus the 54dp height keep the retry button clear of the
                // screen edge. The 30dp side padding narrows its full width.
                CustomButtons.retryButton(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 24.dp, end = 30.dp, bottom = 44.dp)
                        .fillMaxWidth()
                        .height(54.dp),
                    onClick = { onTryAgainClick() }
                )
            }
        } else if (showUpdate) {
            // Update notice with a button that starts the update
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike the Icon in the connection branch, this Image applies no tint, so the
                // alert drawable shows in its own colors.
                Image(
                    painter = painterResource(R.drawable.alert_icon),
                    contentDescription = "Error",
                    modifier = Modifier.size(15.dp)
                )
                CustomTexts.headingText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.attention),
                    fontSize = 14.sp
                )
                CustomTexts.centeredText(
                    modifier = Modifier.padding(start = 30.dp, top = 8.dp, end = 30.dp),
                    text = stringResource(R.string.update_message),
                    textAlign = TextAlign.Center,
                    textColor = MaterialTheme.themeColors().secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                // Uses the same 30dp side padding and 54dp height as the retry button, but with
                // 40dp of bottom padding instead of 44dp.
                CustomButtons.labeledButton(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 24.dp, end = 30.dp, bottom = 40.dp)
                        .fillMaxWidth()
                        .height(54.dp),
                    text = stringResource(R.string.update_application),
                    onClick = { onUpdateClick() }
                )
            }
        } else {
            // Reached only when both flags are false. loadingValue is passed straight to the
            // progress bar, which is pinned to the bottom center across the full width with 36dp
            // padding on every side.
            SplashBottomProgress.ProgressBarContent(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(36.dp),
                loadingValue,
                currentComposer,
                0
            )
        }
    }
}
