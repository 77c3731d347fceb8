/*
 * Draws a Material3 button whose content row is optional leading content, a bold centred label and
 * optional trailing content, with colours, padding, shape and label size from the caller or theme
 * defaults. The selected flag changes only the shadow, and enabled goes straight to Button.
 */
package app.ui.gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.systembars.ThemeColors
import app.ui.systembars.ThemeSizes

/**
 * text and onButtonClicked have no defaults, so every call must pass them. textColor is a separate
 * parameter because the label sets its own colour instead of taking contentColor.
 */
@Composable
fun SelectAlbumButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.surface,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = ThemeSizes.padding * 2,
        vertical = ThemeSizes.padding
    ),
    shape: Shape = RoundedCornerShape(12.dp),
    text: String,
    labelSize: TextUnit = 12.sp,
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    onButtonClicked: () -> Unit,
    textColor: Color = ThemeColors.of(MaterialTheme).textColor

) {
    // Selected buttons get ButtonDefaults' standard elevation, while unselected ones use
    // ThemeSizes.defaultElevation and pressedElevation. The click lambda is remembered per
    // onButtonClicked, so it keeps the same identity across recompositions until a different
    // callback is passed.
    Button(
        modifier = modifier.padding(end = 0.dp),
        shape = shape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        elevation = if (selected)
            ButtonDefaults.buttonElevation()
        else
            ButtonDefaults.buttonElevation(
                defaultElevation = ThemeSizes.defaultElevation,
                pressedElevation = ThemeSizes.pressedElevation
            ),
        contentPadding = contentPadding,
        onClick = remember(onButtonClicked) { { onButtonClicked() } }

    ) {
        leadingContent.invoke()
        // Only fontSize is replaced in headlineMedium, so with labelSize 12sp the style's other
        // settings, such as line height, are kept.
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.headlineMedium.copy(fontSize = labelSize),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        trailingContent.invoke()
    }
}
