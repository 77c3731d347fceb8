/*
 * Picks one of several two-button dialogs by the integer variant and passes each the negative,
 * positive and dismiss callbacks. Variants 0 to 2 delegate to AppUtils helpers. Every other value,
 * negative ones included, resolves four string resources for the watch-the-full-ad prompt and
 * passes them to g_2.a.
 */
package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.g_2
import app.util.AppUtils
import com.mirator.drawai.R
import kotlin.jvm.internal.Lambda

class WatchAdDialogLambda(
    val onNegativeClick: () -> Unit,
    val onPositiveClick: () -> Unit,
    val onDismissDialog: () -> Unit,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2) {
    @Composable
    operator fun invoke() {
        // The variant selects which dialog this lambda renders
        when (variant) {
            0 -> {
                AppUtils.discardDialog(onNegativeClick, onPositiveClick, onDismissDialog)
            }

            1 -> {
                AppUtils.noFaceDialog(onNegativeClick, onPositiveClick, onDismissDialog)
            }

            2 -> {
                AppUtils.processingFailedDialog(onNegativeClick, onPositiveClick, onDismissDialog)
            }

            else -> {
                val positiveText = stringResource(R.string.remove_ads)
                val negativeText = stringResource(R.string.rewatch_ads)
                val title = stringResource(R.string.watch_the_full_ad)
                val body = stringResource(R.string.watch_ad_desc)
                // Title, body, negative text and positive text are passed by position in that
                // order, so reordering the arguments moves labels between slots. Of the dismiss
                // flags, only dismissOnBackPress is set here.
                g_2.a(
                    title,
                    body,
                    negativeText,
                    positiveText,
                    onNegativeClick = { onNegativeClick() },
                    onPositiveClick = { onPositiveClick() },
                    dismissOnBackPress = true,
                    onDismiss = onDismissDialog
                )
            }
        }
    }
}
