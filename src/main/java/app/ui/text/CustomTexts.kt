/*
 * Five composable helpers wrap Material3 Text. Each one fixes a single bundled font family and by
 * default sets the text color to the theme's text color at 18 sp. The only other defaults,
 * lineHeight and letterSpacing, stay Unspecified. Callers choose a helper by typeface and override
 * the named parameters they need. The helpers do not depend on one another, so they can be called
 * in any order.
 */
package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import com.mirator.drawai.R

/**
 * The weight comes only from the bold font file, since no fontWeight is passed. Overflow uses
 * Text's default, which clips, and the line count is unlimited.
 */
@Composable
fun boldText(
    modifier: Modifier = Modifier,
    text: String = "t",
    textAlign: TextAlign = TextAlign.Start,
    color : Color = ThemeColors.colors(MaterialTheme).text,
    fontSize : TextUnit = 18.sp,
    lineHeight : TextUnit = TextUnit.Unspecified,
    letterSpacing : TextUnit = TextUnit.Unspecified
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.gilroy_bold)),
    letterSpacing = letterSpacing,
    fontSize = fontSize
)

/**
 * With fontWeight left null, the medium font is drawn as loaded. A different weight on this
 * one-font family may make Compose synthesize bold or fake a lighter style.
 */
@Composable
fun mediumText(
    modifier: Modifier = Modifier,
    text: String = "t",
    textAlign: TextAlign = TextAlign.Start,
    color : Color = ThemeColors.colors(MaterialTheme).text,
    fontSize : TextUnit = 18.sp,
    fontWeight: FontWeight? = null,
    lineHeight : TextUnit = TextUnit.Unspecified,
    letterSpacing : TextUnit = TextUnit.Unspecified,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.gilroy_medium)),
    letterSpacing = letterSpacing,
    fontSize = fontSize,
)

/**
 * maxLines defaults to Int.MAX_VALUE, so there is no line limit. If a caller lowers it, the
 * default Clip overflow cuts off any extra lines with no ellipsis.
 */
@Composable
fun regularText(
    modifier: Modifier = Modifier,
    text: String = "t",
    textAlign: TextAlign = TextAlign.Start,
    color : Color = ThemeColors.colors(MaterialTheme).text,
    fontSize : TextUnit = 18.sp,
    lineHeight : TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? =null,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing : TextUnit = TextUnit.Unspecified,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.gilroy_regular)),
    textDecoration = textDecoration,
    fontSize = fontSize,
    letterSpacing = letterSpacing,
    maxLines = maxLines
)

/**
 * This is the only helper that sets an ellipsis. With the default of 10, text longer than ten
 * lines ends with "…". For example, passing maxLines = 1 gives a one-line label.
 */
@Composable
fun semiBoldText(
    modifier: Modifier = Modifier,
    text: String = "t",
    textAlign: TextAlign = TextAlign.Start,
    color : Color = ThemeColors.colors(MaterialTheme).text,
    fontSize : TextUnit = 18.sp,
    lineHeight : TextUnit = TextUnit.Unspecified,
    letterSpacing : TextUnit = TextUnit.Unspecified,
    maxLines: Int = 10
) = Text(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
    fontSize = fontSize,
    letterSpacing = letterSpacing,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines
)

/**
 * FontWeight(weight) accepts values from 1 to 1000 and throws an exception for anything outside
 * that range. The default, 500, equals FontWeight.Medium, and 700 gives bold.
 */
@Composable
fun sfProText(
    modifier: Modifier = Modifier,
    text: String = "t",
    textAlign: TextAlign = TextAlign.Start,
    color : Color = ThemeColors.colors(MaterialTheme).text,
    fontSize : TextUnit = 18.sp,
    weight: Int = 500,
    lineHeight : TextUnit = TextUnit.Unspecified,
    letterSpacing : TextUnit = TextUnit.Unspecified
) = Text(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    fontWeight= FontWeight(weight),
    fontFamily = FontFamily(Font(R.font.sf_pro)),
    fontSize = fontSize,
    letterSpacing = letterSpacing
)
