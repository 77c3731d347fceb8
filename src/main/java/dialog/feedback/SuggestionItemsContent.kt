/*
 * Draws one row of a feedback suggestion list as a radio button followed by its label. The caller
 * passes an index into the options of a FeedbackUiState, and clicks on the radio report that
 * suggestion through a callback. The row at index 2 shows an extra prompt inline after its label.
 */
package dialog.feedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.themeColors
import app.ui.text.mediumText
import com.mirator.drawai.R

class SuggestionItemsContent(
    private val suggestions: FeedbackUiState,
    private val onSuggestionSelected: (Suggestion) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be a valid position in suggestions.options, or this lookup fails.
        val suggestion = suggestions.options[index]
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state comes only from suggestion.selected, so the radio changes only
            // once the caller updates the state after onSuggestionSelected.
            RadioButton(
                selected = suggestion.selected,
                onClick = { onSuggestionSelected(suggestion) },
            )
            Spacer(Modifier.width(3.dp))
            // The third option is followed by a prompt to type a message
            if (index == 2) {
                // The label and the prompt are two differently coloured spans joined with no
                // separator between them, so any spacing must come from the string data.
                val annotatedText = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = MaterialTheme.themeColors.textPrimary)) {
                        append(suggestion.text)
                    }

                    withStyle(style = SpanStyle(color = MaterialTheme.themeColors.textSecondary)) {
                        append(stringResource(id = R.string.type_your_message))
                    }
                }
                // A styled string needs a plain Text, so size and font are set here, while the
                // other rows use mediumText.
                Text(
                    text = annotatedText,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(
                        Font(R.font.gilroy_medium)
                    )
                )
            } else
                mediumText(
                    text = suggestion.text,
                    color = MaterialTheme.themeColors.textPrimary,
                    fontSize = 18.sp,
                )
        }
    }
}
