package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors

// Named text styles of the screens, each one of the helpers of CustomTexts.kt at a fixed size and
// weight. The colour defaults to the theme's text colour.

/** Semi-bold label text. */
@Composable
fun CustomText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 16.sp
) = semiBoldText(modifier, text, TextAlign.Start, color, fontSize)

/** Bold title text. */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 20.sp
) = boldText(modifier, text, TextAlign.Start, color, fontSize)

/** Medium text at 14 sp. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 14.sp
) = mediumText(modifier, text, TextAlign.Start, color, fontSize)

/** Semi-bold button label. */
@Composable
fun ButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 14.sp
) = semiBoldText(modifier, text, TextAlign.Center, color, fontSize, maxLines = 1)

/** Medium body text at 16 sp. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 16.sp
) = mediumText(modifier, text, TextAlign.Start, color, fontSize)

/** Regular body text. */
@Composable
fun BodyRegular(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = ThemeColors.colors(MaterialTheme).secondaryText,
    fontSize: TextUnit = 14.sp
) = regularText(modifier, text, textAlign, color, fontSize)

/** Medium body text with its own line height. */
@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = TextUnit.Unspecified
) = mediumText(modifier, text, TextAlign.Start, color, fontSize, lineHeight = lineHeight)

/** Small medium text. */
@Composable
fun MiniMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 12.sp
) = mediumText(modifier, text, TextAlign.Center, color, fontSize)

/** Small semi-bold text. */
@Composable
fun MiniSemibold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.colors(MaterialTheme).text,
    fontSize: TextUnit = 12.sp
) = semiBoldText(modifier, text, TextAlign.Start, color, fontSize)
