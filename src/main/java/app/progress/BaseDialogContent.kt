/*
 * Draws a configurable dialog card in Compose, made of an optional cancel icon, an optional lock
 * illustration, a centred title and message, an optional subtitle, an optional toggle with a
 * label, and up to two side-by-side buttons. Boolean parameters control whether each optional
 * element appears, except the subtitle, which appears whenever its text is non-empty. The caller
 * owns radioChecked. The toggle flips it, and each button hands it, along with its own handler, to
 * ButtonActionHandler when clicked.
 */
package app.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ButtonActionHandler
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * The function holds no state of its own apart from the remembered click lambdas, so everything
 * shown is driven by these flags, strings and the caller-owned radioChecked.
 */
@Composable
fun BaseDialogContent(
    showCancelIcon: Boolean,
    onCancelClick: () -> Unit,
    showLockIcon: Boolean,
    title: String,
    message: String,
    subtitle: String,
    showRadioButton: Boolean,
    subtitleTopPadding: Float,
    radioChecked: MutableState<Boolean>,
    radioLabel: String,
    showPositiveButton: Boolean,
    onPositiveButtonClick: (MutableState<Boolean>) -> Unit,
    showNegativeButton: Boolean,
    onNegativeButtonClick: (MutableState<Boolean>) -> Unit,
    positiveButtonText: String,
    showNegativeText: Boolean,
    negativeFontStyle: Int,
    negativeButtonText: String
) {
    // This is the theme colour set. Most colours below come from it, but the subtitle and the
    // toggle label use the fixed AppColors.secondaryText instead.
    val customGreyColor = MaterialTheme.themeColors

    // This value is used only as the card's corner size. RoundedCornerShape given an Int takes a
    // percentage, so the corners round to 27 percent of the card's shorter side, not 27 dp.
    val mainPadding = 27
    // The card takes 85 percent of the available width. Clip comes before background so the fill
    // follows the rounded shape. The inner padding is 21 dp at the sides, 10 dp on top and 24 dp
    // at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .clip(RoundedCornerShape(mainPadding))
            .background(customGreyColor.background)
            .padding(21.dp, 10.dp, 21.dp, 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        if (showCancelIcon) {
            // Modifier order matters here. The 24 dp size and 4 dp clip bound the tap area, and
            // the padding placed after clickable shrinks the drawn icon to 14 dp without shrinking
            // the area that reacts to taps.
            Image(
                painter = painterResource(id = R.drawable.cancel_icon_dialog),
                contentDescription = "Cancel Icon",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 11.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onCancelClick() }
                    .padding(5.dp),
                colorFilter = ColorFilter.tint(customGreyColor.iconTint)
            )
        }

        // This is a fixed 120 dp illustration, centred above the title.
        if (showLockIcon) {
            Image(
                painter = painterResource(id = R.drawable.infinite_locked),
                contentDescription = "",
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // The title and message are drawn even when their strings are empty, each centred with its
        // own top gap of 16 dp and 14 dp.
        CustomTexts.semiBoldText(
            alignment = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            text = title,
            fontSize = 20.sp,
            lineHeight = 26.sp,
            textColor = customGreyColor.primaryText
        )
        CustomTexts.mediumText(
            modifier = Modifier
                .padding(top = 14.dp)
                .align(Alignment.CenterHorizontally),
            text = message,
            alignment = TextAlign.Center,
            color = customGreyColor.secondaryText,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        // The subtitle has no visibility flag, so passing an empty string is the only way to hide
        // it.
        if (subtitle.isNotEmpty()) {
            CustomTexts.mediumText(
                text = subtitle,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .align(Alignment.CenterHorizontally),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                alignment = TextAlign.Center,
                color = AppColors.secondaryText
            )
        }
        if (showRadioButton) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clicking toggles the value instead of only selecting it, so a second tap clears
                // the choice. The remember is keyed on the state object, so the lambda is rebuilt
                // only if the caller passes a different MutableState.
                val onRadioclick = remember(radioChecked) {
                    { radioChecked.value = !radioChecked.value }
                }
                RadioButton(
                    selected = radioChecked.value,
                    onClick = onRadioclick,
                    colors = RadioButtonDefaults.colors(
                        selectedColor =customGreyColor.mainTextLock,
                        unselectedColor = customGreyColor.radioUnselected
                    )
                )
                CustomTexts.mediumText(
                    modifier = Modifier.padding(start = 2.dp),
                    text = radioLabel,
                    alignment = TextAlign.Center,
                    color = AppColors.secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }


        // Despite its name, subtitleTopPadding sets the gap above the button row, converted from a
        // plain Float, so 24f becomes 24 dp. Both buttons carry weight 0.5f, so when both are
        // shown they share the row equally.
        Row(
            modifier = Modifier.padding(top = subtitleTopPadding.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            if (showPositiveButton) {
                // This is keyed on the handler and the state, so a new click lambda is built only
                // when either of them changes, not on every recomposition.
                val onClick = remember(
                    onPositiveButtonClick,
                    radioChecked
                )
                {
                    // ButtonActionHandler receives the positive handler, the shared toggle state
                    // and the value 1. The negative button goes through the same path with 2.
                    ButtonActionHandler(
                        onPositiveButtonClick,
                        radioChecked,
                        1
                    )
                }
                // The 6 dp end padding here and the negative button's 6 dp start padding leave a
                // 12 dp gap between the two buttons. Elevation is zero both at rest and when
                // pressed.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .height(54.dp)
                        .fillMaxWidth(0.5f)
                        .padding(
                            end = 6.dp
                        )
                        .weight(0.5f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = customGreyColor.dialogNeutral),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    )
                ) {
                    ButtonTextContent(
                        positiveButtonText
                    )
                }
            }

            if (showNegativeButton) {
                val onClick = remember(
                    onNegativeButtonClick,
                    radioChecked
                )
                {
                    ButtonActionHandler(
                        onNegativeButtonClick,
                        radioChecked,
                        2
                    )
                }

                // This button is styled like the positive one except for its mainTextLock
                // container colour and its padding on the start side.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .height(54.dp)
                        .padding(start = 6.dp)
                        .fillMaxWidth(0.5f)
                        .weight(0.5f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = customGreyColor.mainTextLock),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    )
                ) {
                    // BaseDialogButtonContent receives the three negative-text settings, and the
                    // value it returns is then called with this button's content scope. The
                    // positive button instead uses ButtonTextContent with its text alone.
                    BaseDialogButtonContent(
                        showNegativeText,
                        negativeFontStyle,
                        negativeButtonText
                    )(this)
                }
            }
        }
    }
}
