/*
 * Draws two option rows, one for face fixing and one for upscaling. Each is a 56dp rounded row
 * whose stroke, fill, icon tint, text color and label switch between the theme's selected and
 * unselected values from a single flag read off the given GeneratedImage. A null image counts as
 * not done, so the row shows its unselected look and no reset button. Taps reach the caller's
 * lambdas only while the row is not yet done, and a separate reset button, gated by its own flag,
 * calls the reset lambda.
 */
package app.customize.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R

import app.imagegen.GeneratedImage
import app.ui.text.CustomTexts
import theme.ResetButtonBackground
import theme.customColors


/**
 * Face-fix row where isPro decides both what a tap does and whether the pro badge follows the
 * label.
 */
@Composable
fun FaceFixContainer(
    imageData: GeneratedImage?,
    isPro: Boolean,
    findFace: () -> Unit,
    resetFace: () -> Unit,
    proButtonClick: () -> Unit
) {

    // With no image the row counts as unfixed: imageData = null gives false, so the fix_face label
    // and unselected colors show.
    val isFaceFixed = imageData != null && imageData.isFaceFixed
    val containerStrokeColor =
        if (isFaceFixed) {
            MaterialTheme.customColors.selectedStrokeColor
        } else {
            MaterialTheme.customColors.unselectedStrokeColor
        }

    val containerBackgroundColor =
        if (isFaceFixed) {
            MaterialTheme.customColors.selectedContainerColor
        } else {
            MaterialTheme.customColors.unselectedContainerColor
        }

    val containerIcon = if (isFaceFixed) {
        MaterialTheme.customColors.selectedIconColor
    } else {
        MaterialTheme.customColors.unselectedIconColor
    }


    val containerTextColor = if (isFaceFixed) {
        MaterialTheme.customColors.selectedTextColor
    } else {
        MaterialTheme.customColors.unselectedTextColor
    }

    val containerText = if (isFaceFixed) {
        stringResource(R.string.face_fixed)
    } else {
        stringResource(R.string.fix_face)
    }


    // Only the border uses this value, while clip and background build their own 16dp shapes, so
    // all three radii must be changed together.
    val faceFixContainerShape = RoundedCornerShape(16.dp)

    // Order matters: clip comes first so the background and ripple stay inside the rounded
    // corners, and clickable comes before padding so the full row, including its 19dp side insets,
    // takes taps.
    val faceFixContainerModifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .clip(RoundedCornerShape(16.dp))
        .border(
            width = 1.dp,
            color = containerStrokeColor,
            shape = faceFixContainerShape
        )
        .background(
            color = containerBackgroundColor,
            shape = RoundedCornerShape(16.dp)
        )
        .clickable {
            // Non-pro users are sent to the pro screen instead of fixing the face
            if (!isFaceFixed) {
                // Taps do nothing once fixed; for example, isFaceFixed = false with isPro = true
                // runs findFace, and with isPro = false runs proButtonClick.
                if (isPro) {
                    findFace.invoke()
                } else {
                    proButtonClick.invoke()
                }
            }
        }
        .padding(horizontal = 19.dp)


    // Box stacks its children, so the label row is pinned to the start and the reset button to the
    // end of the same area.
    Box(
        modifier = faceFixContainerModifier
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_face_fix),
                contentDescription = "",
                tint = containerIcon,
                modifier = Modifier.size(21.dp)
            )
            Spacer(modifier = Modifier.width(13.dp))
            CustomTexts.semiBoldText(
                text = containerText,
                textColor = containerTextColor,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The badge appears only for users whose tap goes to proButtonClick.
            if (!isPro) {
                Row(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.customColors.proBadgeBackgroundColor,
                            shape = RoundedCornerShape(34.dp)
                        )
                        .padding(horizontal = 9.dp, vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.pro_icon),
                        contentDescription = "",
                        tint = MaterialTheme.customColors.proBadgeContentColor
                    )
                    Spacer(modifier = Modifier.width(9.dp))
                    CustomTexts.boldText(
                        text = stringResource(id = R.string.pro),
                        textColor = MaterialTheme.customColors.proBadgeContentColor,
                        fontSize = 14.sp
                    )
                }
            }
        }
        // Visibility follows showFaceFixedResetButton rather than isFaceFixed, and this button's
        // tap calls resetFace even while the row itself ignores taps.
        if (imageData != null && imageData.showFaceFixedResetButton) {
            Button(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                onClick = { resetFace.invoke() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = ResetButtonBackground
                ),
                content = ResetButtonContentTwo.Instance
            )
        }
    }
}

/**
 * Same layout as the face-fix row but without pro gating or badge, so any tap calls onEnhanceClick
 * while the image is not enhanced.
 */
@Composable
fun UpscaleContainer(
    imageData: GeneratedImage?,
    onEnhanceClick: () -> Unit,
    resetEnhance: () -> Unit
) {

    // imageData = null gives false, showing the upscale_result label and unselected colors.
    val isUpscaled = imageData != null && imageData.isEnhanced
    val containerStrokeColor =
        if (isUpscaled) {
            MaterialTheme.customColors.selectedStrokeColor
        } else {
            MaterialTheme.customColors.unselectedStrokeColor
        }

    val containerBackgroundColor =
        if (isUpscaled) {
            MaterialTheme.customColors.selectedContainerColor
        } else {
            MaterialTheme.customColors.unselectedContainerColor
        }

    val containerIcon = if (isUpscaled) {
        MaterialTheme.customColors.selectedIconColor
    } else {
        MaterialTheme.customColors.unselectedIconColor
    }


    val containerTextColor = if (isUpscaled) {
        MaterialTheme.customColors.selectedTextColor
    } else {
        MaterialTheme.customColors.unselectedTextColor
    }

    val containerText = if (isUpscaled) {
        stringResource(R.string.upscaled)
    } else {
        stringResource(R.string.upscale_result)
    }


    // These faceFix names shape this upscale row, and the same 16dp radius rule holds for border,
    // clip and background.
    val faceFixContainerShape = RoundedCornerShape(16.dp)

    val faceFixContainerModifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .clip(RoundedCornerShape(16.dp))
        .border(
            width = 1.dp,
            color = containerStrokeColor,
            shape = faceFixContainerShape
        )
        .background(
            color = containerBackgroundColor,
            shape = RoundedCornerShape(16.dp)
        )
        .clickable {
            // Once the image is enhanced, taps do nothing, and undoing goes only through the reset
            // button.
            if (!isUpscaled) {
                onEnhanceClick.invoke()
            }
        }
        .padding(horizontal = 19.dp)


    Box(
        modifier = faceFixContainerModifier
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sized 19x17dp rather than square, unlike the 21dp face icon.
            Icon(
                painter = painterResource(id = R.drawable.upscale),
                contentDescription = "",
                tint = containerIcon,
                modifier = Modifier
                    .width(19.dp)
                    .height(17.dp)
            )
            Spacer(modifier = Modifier.width(13.dp))
            CustomTexts.semiBoldText(
                text = containerText,
                textColor = containerTextColor,
                fontSize = 16.sp
            )
        }
        // Shown from showEnhancedResetButton alone; its content comes from ResetButtonContentOne
        // and draws the same text as the face row's ResetButtonContentTwo.
        if (imageData != null && imageData.showEnhancedResetButton) {
            Button(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                onClick = { resetEnhance.invoke() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = ResetButtonBackground
                ),
                content = ResetButtonContentOne.Instance
            )
        }
    }


}
