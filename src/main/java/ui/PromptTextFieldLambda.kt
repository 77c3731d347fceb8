// KeyboardType's Int constructor is internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp

// Calls PromptTextFieldV3 again with the captured arguments when its scope recomposes.
internal class PromptTextFieldLambda(
    private val modifier: Modifier,
    private val text: String,
    private val placeholderText: String,
    private val options: List<String>,
    private val fraction: Float,
    private val onTextChange: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onClose: () -> Unit,
    private val maxLines: Int,
    private val minLines: Int,
    private val fillMaxWidth: Boolean,
    private val suggestions: List<String>,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val maxLength: Int,
    private val onSubmit: () -> Unit,
    private val onIdeaClick: () -> Unit,
    private val onFocus: () -> Unit,
    private val onDismiss: () -> Unit,
    private val suggestionsVisible: Boolean,
    private val focusRequesterApplied: Boolean,
    private val fillResult: Boolean,
    private val showCloseButton: Boolean,
    private val isFocused: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match PromptTextFieldV3's parameters
        // exactly. Neighbours share types (Boolean, Int, () -> Unit), so a swap still compiles.
        // Values are fixed at construction.
        PromptTextFieldV3(
            modifier,
            text, placeholderText, options,
            Dp(fraction),
            onTextChange, onClear, onClose,
            maxLines, minLines, fillMaxWidth, suggestions,
            enabled, readOnly, KeyboardType(maxLength),
            onSubmit, onIdeaClick, onFocus, onDismiss,
            suggestionsVisible, focusRequesterApplied, fillResult, showCloseButton, isFocused
        )
    }
}
