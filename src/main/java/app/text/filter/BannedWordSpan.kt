@file:JvmName("BannedWordSpan")

package app.text.filter

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.ui.systembars.AppColors

/** The style of a banned word in a prompt: the warning colour, no decoration. */
@JvmField
val bannedWordSpanStyle = SpanStyle(color = AppColors.BannedWordColor, textDecoration = TextDecoration.None)
