/*
 * Shows a bottom sheet that promotes image upscaling, with a fixed preview image, a two-colour
 * headline, a centred description and then action buttons chosen by `hasAccess`. The composable
 * holds no state of its own: every click, and the system back press, goes straight to one of the
 * caller's callbacks. With access it shows one plain upscale button. Without access it shows a
 * rewarded-action upscale button, followed by a remove-ads button.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CustomButtons
import app.ui.systembars.appColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

@Composable
fun BottomSheetEnhanceContent(
    hasAccess: Boolean = false,
    onGenerateClick: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    onClickClose: () -> Unit
) {
    // While this sheet is in composition, a back press calls `onClickClose` instead of reaching
    // the enclosing back handling, so back dismisses the sheet rather than leaving the screen.
    BackHandler(onBack = onClickClose)
    Column(
        modifier = Modifier
            .padding(start = 28.dp, top = 13.dp, end = 28.dp, bottom = 28.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width is fixed at 278dp and `FillWidth` scales the height to the drawable's aspect
        // ratio. Clipping comes before the background, so the black fill is drawn only inside the
        // 12dp rounded corners.
        Image(
            painter = painterResource(id = R.drawable.enhance_feature_preview),
            contentDescription = "Enhance more sample image 1",
            modifier = Modifier
                .padding(top = 18.dp)
                .width(278.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = Color.Black),
            contentScale = ContentScale.FillWidth,
        )
        // The headline is split into two texts so the second part can use the accent colour while
        // the first uses the primary text colour. Both are 22sp, with a 6dp gap between them.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 40.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            CustomTexts.boldText(
                text = stringResource(R.string.make_your_art),
                textColor = MaterialTheme.appColors.textPrimary,
                textSize = 22.sp
            )
            CustomTexts.boldText(
                modifier = Modifier.padding(start = 6.dp),
                text = stringResource(R.string.crystal_clear),
                textColor = MaterialTheme.appColors.accent,
                textSize = 22.sp
            )
        }
        CustomTexts.mediumText(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.enhance_desc),
            textAlign = TextAlign.Center,
            textColor = MaterialTheme.appColors.textSecondary,
            textSize = 16.sp,
            lineHeight = 22.sp
        )
        // `hasAccess` defaults to false, so a caller that omits it gets the rewarded path and the
        // remove-ads button. Both branches call the same `onGenerateClick`; only the button type
        // differs.
        if (hasAccess) {
            CustomButtons.simpleContinueButton(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .onGloballyPositioned { },
                hasBg = true,
                text = stringResource(R.string.upscale)
            ) {
                onGenerateClick()
            }
        } else {
            CustomButtons.rewardedActionButton(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .onGloballyPositioned { },
                hasBg = true,
                stringResource(R.string.upscale)
            ) {
                onGenerateClick()
            }
        }
        // This is the same condition as the `else` branch above, kept separate so the remove-ads
        // button sits below the upscale button with a 12dp gap.
        if (!hasAccess) {
            CustomButtons.removeAdsButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                onClick = onRemoveAdsClick
            )
        }
    }
}
