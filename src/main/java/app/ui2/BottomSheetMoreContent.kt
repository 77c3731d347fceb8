/*
 * Builds the body of a bottom sheet that offers more variations: a staggered two-by-two grid of
 * sample images, a two-colour headline, a centred description, and action buttons that depend on
 * isPremium. It keeps no state of its own and forwards the back gesture and every click to the
 * caller's lambdas. Premium users get one continue button that calls onGenerateClick. Other users
 * get a rewarded-action button that calls onGenerateClick, plus a remove-ads button that calls
 * onRemoveAdsClick.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CustomButtons
import app.ui.text.CustomTexts
import theme.appColors
import com.mirator.drawai.R

/**
 * isPremium defaults to false, so a caller that leaves it out gets the two-button, non-premium
 * layout.
 */
@Composable
fun BottomSheetMoreContent(
    isPremium: Boolean = false,
    onGenerateClick: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    onClickClose: () -> Unit
) {

    // While this content is composed, the system back press is consumed here and sent to
    // onClickClose, not to the default back handling, so onClickClose must dismiss the sheet or
    // back will appear to do nothing.
    BackHandler {
        onClickClose()
    }

    // Every child is centred horizontally, and the 28dp side padding limits the width that the
    // full-width buttons below can take.
    Column(
        modifier = Modifier
            .padding(start = 28.dp, top = 13.dp, end = 28.dp, bottom = 28.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This row has 24dp of end padding and the next row has 24dp of start padding, so the rows
        // shift in opposite directions and the grid looks staggered. Each row is 107 + 23 + 107 =
        // 237dp of images plus 24dp of padding, 261dp in total, centred.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp, end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(23.dp)
        ) {

            Image(
                painter = painterResource(id = R.drawable.generate_more_sample_1),
                contentDescription = "Generate more sample image 1",
                modifier = Modifier
                    .width(107.dp)
                    .height(95.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Image(
                painter = painterResource(id = R.drawable.generate_more_sample_2),
                contentDescription = "Generate more sample image 1",
                modifier = Modifier
                    .width(107.dp)
                    .height(95.dp)
                    .clip(RoundedCornerShape(12.dp))
            )
        }

        // The padding mirrors the row above, on the start side, which produces the opposite
        // horizontal shift.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 24.dp, top = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(23.dp)
        ) {

            Image(
                painter = painterResource(id = R.drawable.generate_more_sample_3),
                contentDescription = "Generate more sample image 1",
                modifier = Modifier
                    .width(107.dp)
                    .height(95.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Image(
                painter = painterResource(id = R.drawable.generate_more_sample_4),
                contentDescription = "Generate more sample image 1",
                modifier = Modifier
                    .width(107.dp)
                    .height(95.dp)
                    .clip(RoundedCornerShape(12.dp))
            )
        }

        // Two bold texts sit side by side with a 6dp gap, so they read as one headline with the
        // first part in the accent colour and the rest in the primary colour.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp),
            horizontalArrangement = Arrangement.Start
        ) {

            CustomTexts.boldText(
                text = stringResource(id = R.string.generate),
                color = MaterialTheme.appColors.accentText,
                fontSize = 22.sp
            )

            CustomTexts.boldText(
                modifier = Modifier.padding(start = 6.dp),
                text = stringResource(id = R.string.more_variations),
                color = MaterialTheme.appColors.primaryText,
                fontSize = 22.sp
            )
        }

        // The description is centred with a fixed 22sp line height, so wrapped lines stay evenly
        // spaced.
        CustomTexts.regularText(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.more_variations_desc),
            textAlign = TextAlign.Center,
            color = MaterialTheme.appColors.secondaryText,
            fontSize = 16.sp,
            lineHeight = 22.sp,
        )

        // Both branches give the button the same size, the same 25dp top spacing and the same
        // onGenerateClick, so only the button style depends on premium status.
        if (isPremium) {

            CustomButtons.simpleContinueButton(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .onGloballyPositioned { },
                withTextContent = true,
                onClick = onGenerateClick
            )

        } else {

            CustomButtons.rewardedActionButton(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .onGloballyPositioned { },
                withTextContent = true,
                onClick = onGenerateClick
            )
        }

        // The remove-ads button appears 12dp below the generate button and only for non-premium
        // users.
        if(!isPremium) {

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
