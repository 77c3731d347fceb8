/*
 * Renders the body of a confirmation dialog for discarding a result: a title, a warning text, a
 * toggle for not asking again, and a row with Discard and Keep buttons. The toggle state lives in
 * a MutableState that the caller owns, so the choice survives recomposition and the caller can
 * read it too. Discard reports the toggle value and then also calls onKeep, while Keep calls only
 * onKeep.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.colors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * The click lambdas below read checked.value when tapped, not when composed, so Discard always
 * passes the latest toggle state.
 */
@Composable
fun DiscardDialogContent(checked: MutableState<Boolean>, onDiscardConfirm: (dnt: Boolean) -> Unit, onKeep: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .clip(RoundedCornerShape(27.dp))
            .background(MaterialTheme.colors.dialogBackground)
            .padding(22.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        CustomTexts.semiBoldText(text = stringResource(R.string.discard_result), size = 20.sp)
        Spacer(Modifier.height(8.dp))
        CustomTexts.mediumText(text = stringResource(R.string.cant_recover_desc), size = 14.sp)
        Spacer(Modifier.height(28.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Clicking flips the value instead of only selecting it, so this radio button acts
            // like a checkbox and a second tap clears it. The lambda is remembered per state
            // object, so a new MutableState gets a fresh lambda.
            RadioButton(selected = checked.value, onClick = remember(checked) { { checked.value = !checked.value } }, colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.accent, unselectedColor = MaterialTheme.colors.unselectedControl))
            CustomTexts.mediumText(text = stringResource(R.string.dnt_ask_again), size = 14.sp)
        }
        Spacer(Modifier.height(18.dp))
        // Each button has weight 0.5, with a 10 dp spacer between them, so the two buttons split
        // the remaining width equally.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Calls onDiscardConfirm with the current toggle value first and onKeep second. With
            // the toggle on, one tap gives onDiscardConfirm(true) followed by onKeep().
            Button(
                onClick = remember(onDiscardConfirm, checked, onKeep) { { onDiscardConfirm(checked.value); onKeep() } },
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .height(54.dp)
                    .fillMaxWidth(0.5f)
                    .weight(0.5f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.buttonNeutral),
                shape = RoundedCornerShape(12.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            ) {
                CustomTexts.semiBoldText(text = stringResource(R.string.discard), color = MaterialTheme.colors.secondary)
            }

            Spacer(Modifier.width(10.dp))

            // Keep does not report the toggle, so if the user ticks it and then taps Keep, the
            // choice is not reported.
            Button(
                onClick = remember(onKeep) { { onKeep() } },
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .height(54.dp)
                    .fillMaxWidth(0.5f)
                    .weight(0.5f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.accent),
                shape = RoundedCornerShape(12.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            ) {
                CustomTexts.semiBoldText(text = stringResource(R.string.keep))
            }
        }
    }
}
