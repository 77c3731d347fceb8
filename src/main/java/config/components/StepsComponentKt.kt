/*
 * Renders the steps setting: a title row with an optional toggle, a seekbar showing sliderValue,
 * and two captions beneath it. No value is kept here. The seekbar is given sliderValue, and each
 * value it reports goes out through onStepsChange, followed by onSliderFinished. The toggle is
 * independent of the slider: its state comes from tooltipEnabled and taps go to onTooltipClick.
 */
package config.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.result3.ToggleCircleButton
import app.ui.components.CfgStrengthSeekbar
import app.ui.systembars.themeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * With the defaults there is no toggle, the slider is enabled, and the finish callback does
 * nothing, so a caller that only needs the value passes just onStepsChange and sliderValue.
 */
@Composable
fun StepsComponent(
    onStepsChange: (Float) -> Unit,
    showTooltip: Boolean = false,
    sliderValue: Float,
    tooltipEnabled: Boolean = false,
    onTooltipClick: () -> Unit = { },
    onSliderFinished: () -> Unit = NoOpStepsCallback,
    sliderEnabled: Boolean = true,
    isEnabled: Boolean = true,
) {

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomTexts.semiBoldText(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.steps),
                color = MaterialTheme.themeColors.titleText,
                size = 16.sp
            )
            // showTooltip only decides whether the toggle is drawn; it has no effect on the
            // slider.
            if (showTooltip) {
                ToggleCircleButton(
                    selected = tooltipEnabled,
                    onClick = onTooltipClick
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // The seekbar reports its value once, when the drag ends: onStepsChange, then
        // onSliderFinished.
        CfgStrengthSeekbar(
            value = sliderValue,
            enabled = if (isEnabled){
                sliderEnabled
            }else{
                false
            },
            onValueChange = { onStepsChange(it); onSliderFinished() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Both captions sit at opposite ends under the seekbar, with 8dp side padding to line up
        // with the title's 8dp start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CustomTexts.mediumText(
                text = stringResource(R.string.faster_processing),
                color = MaterialTheme.themeColors.secondaryText,
                size = 14.sp
            )

            CustomTexts.mediumText(
                text = stringResource(R.string.better_quality),
                color = MaterialTheme.themeColors.secondaryText,
                size = 14.sp
            )
        }
    }
}
