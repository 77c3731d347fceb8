/*
 * Renders one of several dialogs chosen by the integer variant, and hands each one the same pair
 * of callbacks: one for the positive action and one for dismissal. Variants 0, 1, 3, 4 and 5
 * delegate to AppUtils helpers. Variant 2 resolves its premium texts here and passes them to
 * g_2.a. Every other value, negative ones included, goes to l_2.g.
 */
package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.g_2
import app.util.AppUtils
import com.mirator.drawai.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.l_2

class NegativePromptDialogLambda(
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
                AppUtils.integrityErrorDialog(onPositiveClick, onDismissDialog)
            }

            1 -> {
                AppUtils.limitExceededDialog(onPositiveClick, onDismissDialog)
            }

            2 -> {
                // The button label is read into a val before the call, while the title and body
                // are read inline as arguments. All three come from string resources, so they
                // follow the device locale on each recomposition.
                val positiveText = stringResource(R.string.go_premium)
                // The call passes onPositiveClick wrapped in a fresh lambda but passes
                // onDismissDialog directly. It sets the back-press, outside-click and close-icon
                // flags to true and showLoading to false.
                g_2.a(
                    title = stringResource(R.string.negative_prompt_premium_heading),
                    body = stringResource(R.string.negative_prompt_premium_desc),
                    positiveText = positiveText,
                    onPositiveClick = { onPositiveClick() },
                    showLoading = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    showCloseIcon = true,
                    onDismiss = onDismissDialog
                )
            }

            3 -> {
                AppUtils.noInternetDialog(onPositiveClick, onDismissDialog)
            }

            4 -> {
                AppUtils.profanityFoundDialog(onPositiveClick, onDismissDialog)
            }

            5 -> {
                AppUtils.vpnActiveDialog(onPositiveClick, onDismissDialog)
            }

            else -> l_2.g(onPositiveClick, onDismissDialog)
        }
    }
}
