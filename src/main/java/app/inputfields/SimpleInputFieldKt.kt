/*
 * Draws a rounded single-line text input whose text lives with the caller: it only shows `query`
 * and reports every edit, including a clear, through `updateQuery`. Focus is tracked locally so
 * the decoration box can hide the hint while the user is typing. The Done key hides the keyboard
 * and drops focus, which lets the hint come back if the field is empty. A cross button on the
 * right appears only while there is text and empties it through the same callback.
 */
package app.inputfields

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import theme.appColors

/**
 * The caller must feed each value passed to `updateQuery` back in as `query`, or typing and
 * clearing will not show. `hint` defaults to the search string resource, read during composition.
 */
@Composable
fun SimpleInputField(
    query: String,
    updateQuery: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = stringResource(id = R.string.search)
) {
    // Set only by `onFocusChanged` below and read only by the decoration box, so the hint hides as
    // soon as the field gains focus, even before anything is typed.
    val isFocused = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Box(modifier = modifier
        .fillMaxWidth()
        .background(
            MaterialTheme.appColors().fieldBackground,
            RoundedCornerShape(8.dp)
        )
    ) {

        // The 40dp end padding matches the clear button's 26dp size plus its 14dp end padding, so
        // text does not run under the cross.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 14.dp, end = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // `onValueChange` forwards edits without filtering, so any validation or trimming is
            // left to `updateQuery`.
            BasicTextField(
                value = query,
                onValueChange = { updateQuery(it) },
                modifier = Modifier
                    .heightIn(max = 48.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused },
                textStyle = TextStyle(
                    color = MaterialTheme.appColors().fieldText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(R.font.gilroy_semibold)
                    ),
                    lineHeight = 17.5.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
                cursorBrush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.35f to MaterialTheme.appColors().cursor,
                        0.9f to MaterialTheme.appColors().cursor
                    )
                ),
                decorationBox = { innerTextField ->
                    // Show the hint while the field is empty and not focused
                    if (query.isEmpty() && !isFocused.value) {
                        Text(text = hint)
                    }
                    innerTextField()
                }
            )
            // This adds a fixed 5dp gap after the text field inside the padded row.
            Spacer(modifier = Modifier.width(5.dp))
        }


        // The button is removed, not just hidden, when `query` is empty. This happens on the
        // recomposition after the caller passes back an empty string.
        if (query.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .padding(
                        top = 14.dp,
                        end = 14.dp,
                        bottom = 14.dp
                    )
                    .size(26.dp)
                    .clickable {
                        // Clearing goes through the caller like any edit. Focus and the keyboard
                        // are left as they are, so a focused field stays focused and the hint
                        // stays hidden.
                        updateQuery("")
                    }
                    .align(Alignment.CenterEnd)
            ) {
                // The cross icon is centred in the 26dp touch box and tinted with the theme's icon
                // colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = MaterialTheme.appColors().iconTint
                )
            }
        }
    }
}
