/*
 * Shows a native ad in a full-screen dialog that can be closed only through a countdown button in
 * its top-end corner. FullNativeAdDialog hosts the ad view and supplies CancelCounterButton as its
 * content. The button counts down once a second, then switches to a close label and icon. It calls
 * onDismiss only after taps push its counter below -1.
 */
package app.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.ads.nativead.NativeAd
import com.mirator.drawai.R
import kotlinx.coroutines.delay
import app.ui.text.semiBoldText
import app.ui.systembars.AppColors
import kotlin.time.Duration.Companion.seconds

/**
 * usePlatformDefaultWidth = false lets the dialog span the full screen, and decorFitsSystemWindows
 * = false lets its content extend under the system bars.
 */
@Composable
fun FullNativeAdDialog(
    ad: NativeAd,
    onDismiss: () -> Unit,
) {
    // Not dismissible from outside; only the counter button closes it
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        NativeAdView(
            modifier = Modifier.fillMaxSize(),
            nativeAd = ad
        ) {
            CancelCounterButton(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun CancelCounterButton(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // The counter starts at 5, so a digit is visible on the first frame, before the effect has
    // run.
    var counter by remember { mutableStateOf(5) }
    // The Unit key runs the countdown once per entry into composition, so recompositions caused by
    // counter changes do not restart it.
    LaunchedEffect(Unit) {
        // The loop sets 4, 3, 2, 1 and 0, waiting one second after each. The digits therefore stay
        // up for about four seconds.
        for (i in 4 downTo 0) {
            counter = i
            delay(1.seconds)
        }
    }
    // The width is 28dp while a digit shows and 78dp once counter is 0 or less, which fits the
    // label and icon.
    Row(
        modifier = modifier
            .padding(20.dp)
            .width(
                if (counter > 0) 28.dp else 78.dp
            )
            .height(28.dp)
            .clip(RoundedCornerShape(42))
            .background(
                color = AppColors.cancelButtonBackground
            )
            .clickable {
                // Taps during the countdown are overwritten at the next loop step. From 0, the
                // first tap leaves -1 and the second tap reaches -2, which dismisses the dialog.
                counter--
                if (counter < -1) {
                    onDismiss.invoke()
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (counter > 0) {
            semiBoldText(
                text = counter.toString(),
                color = Color.Black,
                fontSize = 16.sp
            )
        } else {
            semiBoldText(
                text = stringResource(R.string.close),
                color = Color.Black,
                fontSize = 14.sp
            )
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(12.dp),
                painter = painterResource(R.drawable.cancel_icon_dialog),
                contentDescription = "Close"
            )
        }
    }
}
