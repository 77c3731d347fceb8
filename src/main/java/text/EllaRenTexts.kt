/*
 * Four composable wrappers pass the search screens' arguments to app.ui.text under that package's
 * modifier, text, color and fontSize names. Unless a caller passes its own values, the size is 18
 * sp and the colour is the text colour that ThemeColors reads from MaterialTheme.
 */
package text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors

// The text helpers as the search screens call them (data, size, textColor); each draws through
// the app's text of the same weight in app.ui.text.

@Composable
fun boldText(
    data: String,
    size: TextUnit = 18.sp,
    textColor: Color = ThemeColors.colors(MaterialTheme).text,
    modifier: Modifier = Modifier,
) = app.ui.text.boldText(modifier = modifier, text = data, color = textColor, fontSize = size)

/**
 * mediumText takes textColor before size, the reverse of boldText and regularText, so a call that
 * passes them by position must give the colour second.
 */
@Composable
fun mediumText(
    data: String,
    textColor: Color = ThemeColors.colors(MaterialTheme).text,
    size: TextUnit = 18.sp,
    modifier: Modifier = Modifier,
) = app.ui.text.mediumText(modifier = modifier, text = data, color = textColor, fontSize = size)

@Composable
fun regularText(
    data: String,
    size: TextUnit = 18.sp,
    textColor: Color = ThemeColors.colors(MaterialTheme).text,
    modifier: Modifier = Modifier,
) = app.ui.text.regularText(modifier = modifier, text = data, color = textColor, fontSize = size)

/**
 * semiBoldText keeps the target's own parameter names (text, color, fontSize) instead of data,
 * textColor and size.
 */
@Composable
fun semiBoldText(
    text: String,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 18.sp,
    modifier: Modifier = Modifier,
) = app.ui.text.semiBoldText(modifier = modifier, text = text, color = color, fontSize = fontSize)
