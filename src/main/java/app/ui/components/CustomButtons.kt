/*
 * Reusable Compose buttons for the app, each built from a Box, Card or Material Button and colored
 * from the themeColors palette or a few fixed colors. Most buttons take their inner layout from
 * prebuilt lambdas on ResetEvent, or from content factories that return a lambda the Card invokes
 * with its own column scope. Callers own all state: active flags, texts and badge visibility come
 * in as parameters, and the buttons report taps or presses only through their callbacks. Most
 * buttons clip to a rounded shape before adding click handling, so the ripple keeps the rounded
 * corners.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.BadgeColor
import app.ui.systembars.PremiumButtonColor
import app.ui.systembars.themeColors
import com.mirator.drawai.R

/**
 * Customize button with icon
 */
@Composable
fun CustomizeButton(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClick: () -> Unit
) {
    // Clip comes before background and clickable, so both the fill and the press ripple follow the
    // 16dp corners of the 48dp square.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.themeColors.iconButtonBackground)
            .clickable { onClick() }
    ) {

        // The badge is an 8dp dot drawn in the top-right corner, inset by 7dp. It is composed
        // before the icon row, so the icon draws over it wherever they overlap.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(7.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(BadgeColor)
            )
        }

        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon is tinted with the theme color, so the drawable's own colors are replaced
            // by iconTint.
            Image(
                painter = painterResource(R.drawable.upscale),
                contentDescription = stringResource(R.string.customize),
                modifier = Modifier
                    .width(20.dp)
                    .height(18.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.themeColors.iconTint)
            )
        }
    }
}

/**
 * Generate more button with pink background
 */
@Composable
fun GenerateMoreBtnPink(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clip before clickable keeps the ripple inside the 16dp corners. The inner layout is
    // fixed and takes no parameters.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.themeColors.accent
        ),
        content = ResetEvent.generateMoreContent
    )
}

/**
 * Go premium button
 */
@Composable
fun GoPremiumButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The 12dp shape is used both as the Button's shape and in the clip below, so the background
    // and the ripple share the same corners.
    val shape = RoundedCornerShape(12.dp)
    val colors = ButtonDefaults.buttonColors(
        containerColor = PremiumButtonColor
    )
    // Default and pressed elevation are both zero, so the button stays flat and shows no shadow
    // change when pressed.
    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp
    )

    Button(
        onClick = { onClick() },
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .height(54.dp)
            .fillMaxWidth(),
        shape = shape,
        colors = colors,
        elevation = elevation,
        content = ResetEvent.goPremiumContent
    )
}

/**
 * In-app purchase continue button with text and duration text
 */
@Composable
fun IAPContinueButton(
    modifier: Modifier = Modifier,
    isActiveState: Boolean = false,
    buttonText: String = stringResource(R.string.generate),
    buttonDurationText: String = "",
    onClick: () -> Unit
) {
    // With isActiveState true the card uses the accent color, and with false it uses
    // mutedContainer.
    val containerColor = if (isActiveState) {
        MaterialTheme.themeColors.accent
    } else {
        MaterialTheme.themeColors.mutedContainer
    }

    // The card is clickable in both states, but onClick is forwarded only while isActiveState is
    // true. The content factory is called with the texts and the active flag, and the lambda it
    // returns is invoked with the Card's scope.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable { if (isActiveState) onClick() },
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        content = {
            IapContinueButtonContent(
                title = buttonText,
                changed = 0,
                subtitle = buttonDurationText,
                enabled = isActiveState
            )(this)
        }
    )
}

/**
 * Remove ads button
 */
@Composable
fun RemoveAdsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The border is drawn after the clip and with the same 16dp shape, so the 2dp stroke follows
    // the rounded corners.
    val strokeColor = MaterialTheme.themeColors.removeAdsBorder
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, strokeColor, RoundedCornerShape(16.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.themeColors.outlinedButtonContainer
        ),
        content = ResetEvent.removeAdsContent
    )
}

/**
 * Remove watermark button
 */
@Composable
fun RemoveWatermarkButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The corners are uneven: top-start 50dp, top-end 4dp, bottom-end 34dp and bottom-start 50dp
    // on a 48dp-high card. No colors are passed, so the Card's default container color applies.
    Card(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(50.dp, 4.dp, 34.dp, 50.dp))
            .clickable { onClick() },
        content = ResetEvent.removeWatermarkContent
    )
}

/**
 * Rewarded action button
 */
@Composable
fun RewardedActionButton(
    modifier: Modifier = Modifier,
    isActiveState: Boolean = false,
    buttonText: String = stringResource(R.string.generate),
    onClick: () -> Unit
) {
    // Only the color and the enabled flag change with isActiveState. The click handler below
    // forwards onClick in both states.
    val containerColor = if (isActiveState) {
        MaterialTheme.themeColors.accent
    } else {
        MaterialTheme.themeColors.inactiveContainer
    }

    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        content = {
            RewardedActionButtonContent(
                changed = 0,
                text = buttonText,
                enabled = isActiveState
            )(this)
        }
    )
}

/**
 * Simple continue button
 */
@Composable
fun SimpleContinueButton(
    modifier: Modifier = Modifier,
    isActiveState: Boolean = false,
    showArrow: Boolean = true,
    buttonText: String = stringResource(R.string.generate),
    onClick: () -> Unit
) {
    // The color choice matches RewardedActionButton. The click gating matches IAPContinueButton,
    // so taps reach onClick only while active.
    val containerColor = if (isActiveState) {
        MaterialTheme.themeColors.accent
    } else {
        MaterialTheme.themeColors.inactiveContainer
    }

    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { if (isActiveState) onClick() },
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        content = {
            ContinueButtonContent(
                text = buttonText,
                changed = 0,
                hasArrow = showArrow,
                highlighted = isActiveState
            )(this)
        }
    )
}

/**
 * Simple outlined button
 */
@Composable
fun SimpleOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    // The border and container use fixed black and white rather than theme colors, so this button
    // looks the same in every theme.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, Color.Black, RoundedCornerShape(16.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        content = {
            OutlinedButtonContent(text = text, changed = 0)(this)
        }
    )
}

/**
 * Toggle button for before-after comparison
 */
@Composable
fun ToggleBeforeAfterButton(
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit
) {
    // The remembered interaction source lasts across recompositions. Passing it to the Card lets
    // its press events feed the isPressed state below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Reports every change of the pressed state
    LaunchedEffect(isPressed) {
        // The effect also runs on first composition, when isPressed is false. So onClick(false)
        // fires once before any touch, then true on press and false on release.
        onClick(isPressed)
    }

    // This is the same background color CustomizeButton uses, so the two 48dp square buttons
    // match.
    val containerColor = MaterialTheme.themeColors.iconButtonBackground
    // The clickable Card overload is used with an empty onClick so the card emits press
    // interactions. The real callback is driven by the pressed state, not by a completed click.
    Card(
        onClick = {},
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.5.dp, MaterialTheme.themeColors.toggleBorder, RoundedCornerShape(16.dp)),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        interactionSource = interactionSource,
        content = ResetEvent.toggleContent
    )
}

/**
 * Try again button
 */
@Composable
fun TryAgainButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The layout matches RemoveAdsButton, but the border color comes from tryAgainBorder. Clip,
    // border and clickable all share the 16dp corners.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, MaterialTheme.themeColors.tryAgainBorder, RoundedCornerShape(16.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.themeColors.outlinedButtonContainer
        ),
        content = ResetEvent.tryAgainContent
    )
}
