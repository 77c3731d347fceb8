/*
 * Renders the dialog by handing every parameter, unchanged, to g_2.a, and adds no behaviour of its
 * own. Its parameter order differs from BaseDialogContent's, and the gap above the buttons is
 * named topPadding here, so callers must follow this signature rather than that one.
 */
package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun BaseDialogRenderer(
    title: String,
    message: String,
    subtitle: String,
    radioLabel: String,
    positiveButtonText: String,
    onPositiveButtonClick: (MutableState<Boolean>) -> Unit,
    onNegativeButtonClick: (MutableState<Boolean>) -> Unit,
    showCancelIcon: Boolean,
    showLockIcon: Boolean,
    showRadioButton: Boolean,
    negativeButtonText: String,
    showPositiveButton: Boolean,
    showNegativeButton: Boolean,
    showNegativeText: Boolean,
    negativeFontStyle: Int,
    topPadding: Float,
    onCancelClick: () -> Unit
) {
    com.bumptech.glide.g_2.a(
        title,
        message,
        subtitle,
        radioLabel,
        positiveButtonText,
        onPositiveButtonClick,
        onNegativeButtonClick,
        showCancelIcon,
        showLockIcon,
        showRadioButton,
        negativeButtonText,
        showPositiveButton,
        showNegativeButton,
        showNegativeText,
        negativeFontStyle,
        topPadding,
        onCancelClick
    )
}
