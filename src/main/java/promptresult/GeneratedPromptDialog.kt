/*
 * Renders the prompt dialog from one HomeScreenSettings snapshot. The picture always sits on top
 * and the close button always sits at the bottom. In between, exactly one of three blocks shows: a
 * spinner, an error with a retry, or the prompt with its use button. The block is chosen in a
 * fixed order: loading, then error, then prompt.
 */
package promptresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.systembars.appColors
import coil.compose.AsyncImage
import com.mirator.drawai.R
import state.HomeScreenSettings

/**
 * The prompt made from a picture: the picture ([imageUri], else [image]), a wait while the prompt
 * is made, then the prompt with a button that sends it to text to image ([onUsePrompt]), or the
 * failure with a retry ([onRetry]). [onDismiss] closes it.
 */
@Composable
fun GeneratedPromptDialog(
    state: HomeScreenSettings,
    imageUri: Any?,
    image: Any?,
    onDismiss: () -> Unit,
    onUsePrompt: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // Back or an outside tap calls the same onDismiss as the close button.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.appColors.dialogBackground)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // imageUri is used whenever it is non-null, so image only shows when imageUri is null.
            AsyncImage(
                model = imageUri ?: image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(160.dp).clip(RoundedCornerShape(16.dp)),
            )
            // The order sets priority. If loading is true and error is also set, only the spinner
            // shows. The error appears once loading turns false.
            when {
                state.loading -> CircularProgressIndicator(color = MaterialTheme.appColors.accent)
                state.error != null -> {
                    // The failure message is shown as it is, with no extra text around it.
                    Text(state.error, color = MaterialTheme.appColors.text)
                    Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
                }
                else -> {
                    // This branch also runs when prompt is still its default "", which gives blank
                    // text and a button that hands on "".
                    Text(state.prompt, color = MaterialTheme.appColors.text)
                    // The click hands onUsePrompt the prompt of the state this block was drawn
                    // from.
                    Button(onClick = { onUsePrompt(state.prompt) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.generate))
                    }
                }
            }
            // The close button sits outside the when, so it is there even while the prompt is
            // loading.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
        }
    }
}
