/*
 * Builds the feedback dialog's controls: a yes/no question with two toggle-styled buttons, and a
 * suggestion section with a lazily built list, an optional free-text field, an optional e-mail box
 * and a submit button. No state is held here; every composable reads flags from FeedbackUiState
 * and forwards clicks and typed text through callbacks, so nothing visibly changes until the
 * caller updates that state. All colours are read from ThemeColors.colors(MaterialTheme) on each
 * composition.
 */
package dialog.feedback

import actions.ContextAction
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mirator.drawai.R
import app.dravevel.ActionLambda
import app.ui.text.CustomTexts
import app.ui.systembars.ThemeColors

/**
 * Shows selection through colour alone: a selected button gets buttonColor as its container, and
 * its 6dp dot gets a textColorPrimary border and a transparent fill; otherwise both use
 * textFieldBackground with a borderColor ring. Each button reads only its own flag, so if both
 * flags are true both buttons render as selected.
 */
@Composable
fun PositiveNegativeButtons(
    isYesSelected: Boolean,
    isNoSelected: Boolean,
    positiveClick: () -> Unit,
    negativeClick: () -> Unit,

    ) {

    // ConstraintLayout pins one button to each edge, so two 40% wide buttons leave about 20% of
    // the width as a central gap.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val (yesButton, noButton) = createRefs()

        // Empty PaddingValues drops the button's default inner padding so the dot and label fit
        // the 44dp height, and RoundedCornerShape(15) rounds the corners by 15 percent of the size
        // rather than by a fixed dp.
        Button(
            onClick = positiveClick,
            modifier = Modifier
                .constrainAs(yesButton) {
                    // Only a horizontal link is set, so the button's vertical position is left to
                    // ConstraintLayout's default placement.
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.4f)
                .height(44.dp),
            contentPadding = PaddingValues(),
            shape = RoundedCornerShape(15),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isYesSelected) ThemeColors.colors(
                    MaterialTheme
                ).buttonColor else ThemeColors.colors(MaterialTheme).textFieldBackground
            ),
            content = {

                val size = 6.dp
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(size)
                        .border(
                            width = 1.dp,
                            color = if (isYesSelected) ThemeColors.colors(MaterialTheme).textColorPrimary
                            else ThemeColors.colors(MaterialTheme).borderColor,
                            shape = CircleShape
                        )
                        .background(
                            color = if (isYesSelected) Color.Transparent else ThemeColors.colors(
                                MaterialTheme
                            ).textFieldBackground,
                            shape = CircleShape
                        ),
                )

                val text = stringResource(id = R.string.yes)
                CustomTexts.mediumText(
                    modifier = Modifier,
                    text = text,
                    fontSize = 14.sp,
                    textColor = ThemeColors.colors(MaterialTheme).textColorPrimary,
                )
            },

            )
        // Mirrors the yes button, but it is pinned to the end edge and is driven by isNoSelected
        // and negativeClick.
        Button(
            onClick = negativeClick,
            modifier = Modifier
                .constrainAs(noButton) {
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(0.4f)
                .height(44.dp),
            contentPadding = PaddingValues(),
            shape = RoundedCornerShape(15),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isNoSelected) ThemeColors.colors(
                    MaterialTheme
                ).buttonColor else ThemeColors.colors(MaterialTheme).textFieldBackground
            ),
            content = {
                val size = 6.dp
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(size)
                        .border(
                            width = 1.dp,
                            color = if (isNoSelected) ThemeColors.colors(MaterialTheme).textColorPrimary
                            else ThemeColors.colors(MaterialTheme).borderColor,
                            shape = CircleShape
                        )
                        .background(
                            color = if (isNoSelected) Color.Transparent else ThemeColors.colors(
                                MaterialTheme
                            ).textFieldBackground,
                            shape = CircleShape
                        ),
                )

                val text = stringResource(id = R.string.no)
                CustomTexts.mediumText(
                    modifier = Modifier,
                    text = text,
                    fontSize = 14.sp,
                    textColor = ThemeColors.colors(MaterialTheme).textColorPrimary,
                )

            },
        )
    }
}

/**
 * Stacks the question text above the yes/no pair, with 12dp of space before the text and 30dp
 * after it.
 */
@Composable
fun FeedBackButtons(
    uiState: FeedbackUiState,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(12.dp))
        val text = stringResource(id = R.string.is_this_the_result_you_were_expecting)

        CustomTexts.mediumText(
            text = text,
            fontSize = 14.sp,
            textColor = ThemeColors.colors(MaterialTheme).textColorPrimary,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // The wrapping lambdas forward each click unchanged, so the caller's handlers decide what
        // selection means.
        PositiveNegativeButtons(
            isYesSelected = uiState.isYesSelected,
            isNoSelected = uiState.isNoSelected,
            positiveClick = { onPositiveClick() },
            negativeClick = { onNegativeClick() },
        )

    }
}

/**
 * The field colours come from OutlinedTextFieldDefaults.colors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackTextField(
    text: String,
    onTextChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The field is controlled: it always shows the caller's text, so typed characters appear
        // only after onTextChange leads to a new value. Only the focused text colour and container
        // colour are overridden, and both border states share borderColor, so gaining focus does
        // not change the border colour.
        OutlinedTextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = Modifier
                .height(92.dp)
                .fillMaxWidth(),
            placeholder = {
                Text(text = stringResource(id = R.string.write_your_feedback))
            },
            shape = RoundedCornerShape(16.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ThemeColors.colors(MaterialTheme).textColorPrimary,
                focusedContainerColor = ThemeColors.colors(MaterialTheme).textFieldBackground,
                cursorColor = ThemeColors.colors(MaterialTheme).textColorPrimary,
                focusedBorderColor = ThemeColors.colors(MaterialTheme).borderColor,
                unfocusedBorderColor = ThemeColors.colors(MaterialTheme).borderColor,
            ),
        )

    }
}


/**
 * Lays out, from top to bottom, a 30dp gap, the suggestion list, the text field (only while
 * isTextFieldVisible), a 25dp gap, and a row holding the optional e-mail box and the submit
 * button.
 */
@Composable
fun SuggestionRadioButton(
    uiState: FeedbackUiState,
    selectedItem: (Int) -> Unit,
    onSubmitButtonClick: () -> Unit,
    onTextChange: (String) -> Unit
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        // The list items come from ActionLambda(11, uiState, selectedItem), applied to the
        // LazyListScope receiver. selectedItem is passed through to it and is not called here.
        LazyColumn(content = { ActionLambda(11, uiState, selectedItem)(this) })
        if (uiState.isTextFieldVisible) {
            Spacer(modifier = Modifier.height(10.dp))

            FeedbackTextField(
                text = uiState.feedbackText,
                onTextChange = { onTextChange(it) },
            )
        }

        // The context is read here because composition locals can be read only in composable code,
        // not inside the click handler that uses it.
        val context = LocalContext.current
        Spacer(modifier = Modifier.height(25.dp))
        // The submit button leaves room for the e-mail button while the text field is shown
        val weight = if (uiState.isTextFieldVisible) 0.75f else 1f
        // When the e-mail box is shown, the weights 0.17 and 0.75 split the row's remaining width
        // after the 10dp spacer in a ratio of 17 to 75. That gives the box about 18.5% and the
        // button about 81.5%. When the box is hidden, the button is the only weighted child and
        // takes the full remaining width.
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            if (uiState.isTextFieldVisible) {
                // The clip and the border use the same 13dp corner shape, and clickable comes
                // after clip, so the touch ripple stays inside the rounded outline. The click
                // handler is the value returned by ContextAction(context, 2).
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(13.dp))
                        .border(
                            width = 2.dp,
                            color = ThemeColors.colors(MaterialTheme).accentColor,
                            shape = RoundedCornerShape(13.dp),
                        )
                        .weight(0.17f)
                        .clickable(
                            onClick = ContextAction(context, 2),
                        ),
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_email),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center),
                        tint = ThemeColors.colors(MaterialTheme).accentColor
                    )
                }
                // This gap exists only together with the e-mail box, so a lone submit button has
                // no leading space.
                Spacer(modifier = Modifier.width(10.dp))
            }

            // The submit button is disabled whenever isSubmitEnabled is false, and in that state
            // it uses Material's default disabled colours because only the container colour is
            // supplied. A click is forwarded to the caller and changes nothing here.
            Button(
                onClick = { onSubmitButtonClick() },
                modifier = Modifier
                    .height(48.dp)
                    .weight(weight),
                enabled = uiState.isSubmitEnabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(ThemeColors.colors(MaterialTheme).buttonColor),
                content = {
                    Text(text = stringResource(id = R.string.submit))
                },
            )
        }
    }
}
