/*
 * Draws a centered card for a long-running task from caller-owned state. Before the countdown
 * reaches a configured threshold, the card shows the current rotating message; after it, the card
 * shows a close icon and a longer-wait prompt instead. A progress bar driven by the float progress
 * value always follows. For non-premium users, the card also adds an upgrade prompt once a second
 * configured threshold is passed, and a native ad when one is supplied. The composable only reads
 * these states; callers advance them and handle the cancel and upgrade callbacks.
 */
package app.progress

import ad.webview.FrameUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nativead.AdLayoutStyle
import app.nativead.googleNativeAd
import app.ui.components.GoPremiumButton
import app.ui.systembars.AppColors
import app.ui.systembars.colors
import app.ui.text.mediumText
import app.ui.text.semiBoldText
import com.google.android.gms.ads.nativead.NativeAd
import com.mirator.drawai.R

@Composable
fun ProgressDialogContent(
    countdown: MutableState<Int>,
    messages: List<String>,
    messageIndex: MutableState<Int>,
    progressValue: MutableState<Float>,
    isPremium: Boolean,
    onUpgradeClick: () -> Unit,
    nativeAd: NativeAd?,
    onCancelClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding before background leaves a transparent 16dp margin outside the card. Padding
        // after it insets the content 21dp on the sides and 24dp at the bottom, with no top inset
        // because each child adds its own top spacing.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.85f)
                .padding(16.dp)
                .background(MaterialTheme.colors().background)
                .padding(start = 21.dp, top = 0.dp, end = 21.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The threshold is read from FrameUtils.config() on every recomposition, and a change
            // to countdown triggers recomposition. For example, with a threshold of 10, a
            // countdown of 9 shows the rotating message and 10 swaps in the close icon and retry
            // text.
            if (countdown.value >= FrameUtils.config().getInt("Processing_dialogue_cross")) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Size is applied before clip and clickable, and the inner 5dp padding shrinks
                    // only the drawn icon, so the tap target stays the full rounded 24dp square.
                    Image(
                        painter = painterResource(id = R.drawable.cancel_icon_dialog),
                        contentDescription = "Cancel",
                        modifier = Modifier
                            .padding(top = 17.dp)
                            .size(24.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onCancelClick() }
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors().iconTint)
                    )
                }
                semiBoldText(
                    text = stringResource(R.string.taking_longer_message),
                    modifier = Modifier.padding(top = 23.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                )
                mediumText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.want_to_retry),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors().secondaryText,
                    fontSize = 14.sp,
                )
            } else {
                // An empty list or an index outside the messages' range throws here, so whatever
                // advances messageIndex must wrap it, as MessageRotator does.
                semiBoldText(
                    text = messages[messageIndex.value],
                    modifier = Modifier.padding(top = 23.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                )
            }

            // Material3 treats progress as a fraction from 0 to 1, so 0.95 fills 95% of the track;
            // the trailing 9dp padding insets the bar on every side.
            LinearProgressIndicator(
                progress = progressValue.value,
                modifier = Modifier
                    .padding(top = 23.dp)
                    .fillMaxWidth()
                    .padding(9.dp),
                color = MaterialTheme.colors().progressBar,
                trackColor = AppColors.progressTrack
            )

            // This check is independent of the first threshold, so the upgrade prompt can appear
            // with either the rotating message or the retry text.
            if (!isPremium && countdown.value >= FrameUtils.config()
                    .getInt("Faster_processing_dialogue")
            ) {
                semiBoldText(
                    text = stringResource(R.string.premium_upgrade_faster_desc),
                    modifier = Modifier.padding(top = 23.dp),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors().accentText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
                GoPremiumButton(
                    modifier = Modifier
                        .padding(top = 23.dp)
                        .background(MaterialTheme.colors().background),
                    onClick = { onUpgradeClick() }
                )
            }

            // The ad comes last in the column, below the progress bar and any upgrade prompt, and
            // is skipped for premium users even when an ad object is passed.
            if (nativeAd != null && !isPremium) {
                googleNativeAd(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 23.dp)
                        .background(MaterialTheme.colors().background),
                    googleNativeAdStyle = AdLayoutStyle.fifth,
                    googleNativeAd = nativeAd
                )
            }
        }
    }
}
