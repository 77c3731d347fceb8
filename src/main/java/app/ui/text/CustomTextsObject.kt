package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors

/**
 * The text composables of CustomTexts.kt under one name. Screens name the same argument in
 * several ways (color, textColor, fontColor ...; fontSize, textSize, size ...; textAlign,
 * alignment, align); each later name defaults to the one before it, so whichever is passed wins.
 * The glyph weight comes from the font file of each helper.
 */
object CustomTexts {

    @Composable
    fun boldText(
        text: String = "",
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        textColor: Color = color,
        fontColor: Color = textColor,
        fontSize: TextUnit = 18.sp,
        textSize: TextUnit = fontSize,
        size: TextUnit = textSize,
        textAlign: TextAlign = TextAlign.Start,
        lineHeight: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        s: String = text
    ) = app.ui.text.boldText(modifier, s, textAlign, fontColor, size, lineHeight, letterSpacing)

    /** The form with colour and sizes as packed longs, as the text holder lambdas keep them. */
    @Composable
    fun boldText(
        modifier: Modifier,
        content: String,
        maxLines: Int,
        color: Long,
        fontSize: Long,
        lineHeight: Long,
        letterSpacing: Long
    ) = app.ui.text.boldText(
        modifier, content, TextAlign.Start, color.toColor(), fontSize.toTextUnit(),
        lineHeight.toTextUnit(), letterSpacing.toTextUnit()
    )

    @Composable
    fun mediumText(
        text: String = "",
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        textColor: Color = color,
        foreColor: Color = textColor,
        fontSize: TextUnit = 18.sp,
        textSize: TextUnit = fontSize,
        size: TextUnit = textSize,
        textAlign: TextAlign = TextAlign.Start,
        alignment: TextAlign = textAlign,
        fontWeight: FontWeight? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified
    ) = app.ui.text.mediumText(modifier, text, alignment, foreColor, size, fontWeight, lineHeight, letterSpacing)

    /** The order of the compiled mediumText of CustomTexts.kt, for the Java screens. */
    @JvmStatic
    @JvmName("mediumText")
    @Composable
    fun mediumText(
        modifier: Modifier = Modifier,
        text: String = "t",
        textAlign: TextAlign = TextAlign.Start,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        fontSize: TextUnit = 18.sp,
        fontWeight: FontWeight? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
    ) = app.ui.text.mediumText(modifier, text, textAlign, color, fontSize, fontWeight, lineHeight, letterSpacing)

    /** The form with colour and sizes as packed longs, as the text holder lambdas keep them. */
    @Composable
    fun mediumText(
        modifier: Modifier,
        content: String,
        maxLines: Int,
        foreColor: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        lineHeight: Long
    ) = app.ui.text.mediumText(
        modifier, content, TextAlign.Start, foreColor.toColor(), fontSize.toTextUnit(), fontWeight,
        lineHeight.toTextUnit(), letterSpacing.toTextUnit()
    )

    @Composable
    fun regularText(
        text: String = "",
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        textColor: Color = color,
        fontSize: TextUnit = 18.sp,
        textAlign: TextAlign = TextAlign.Start,
        lineHeight: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null
    ) = app.ui.text.regularText(modifier, text, textAlign, textColor, fontSize, lineHeight, textDecoration, maxLines, letterSpacing)

    /** The form with colour and sizes as packed longs, as the text holder lambdas keep them. */
    @Composable
    fun regularText(
        modifier: Modifier,
        content: String,
        maxLines: Int,
        color: Long,
        fontSize: Long,
        lineHeight: Long,
        decoration: TextDecoration?,
        overflow: Int,
        letterSpacing: Long
    ) = app.ui.text.regularText(
        modifier, content, TextAlign.Start, color.toColor(), fontSize.toTextUnit(),
        lineHeight.toTextUnit(), decoration, maxLines, letterSpacing.toTextUnit()
    )

    @Composable
    fun semiBoldText(
        text: String = "",
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        textColor: Color = color,
        colors: Color = textColor,
        fontSize: TextUnit = 18.sp,
        textSize: TextUnit = fontSize,
        size: TextUnit = textSize,
        textAlign: TextAlign = TextAlign.Start,
        alignment: TextAlign = textAlign,
        align: TextAlign = alignment,
        lineHeight: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        maxLines: Int = 10,
        fontWeight: Int? = null,
        s: String = text
    ) = app.ui.text.semiBoldText(modifier, s, align, colors, size, lineHeight, letterSpacing, maxLines)

    /** The form with colour and sizes as packed longs, as the text holder lambdas keep them. */
    @Composable
    fun semiBoldText(
        maxLines: Int,
        overflow: Int,
        color: Long,
        fontSize: Long,
        lineHeight: Long,
        letterSpacing: Long,
        modifier: Modifier,
        text: String
    ) = app.ui.text.semiBoldText(
        modifier, text, TextAlign.Start, color.toColor(), fontSize.toTextUnit(),
        lineHeight.toTextUnit(), letterSpacing.toTextUnit(), maxLines
    )

    /** semiBoldText at 15 sp. */
    @Composable
    fun semiBoldText15(
        modifier: Modifier = Modifier,
        text: String = "",
        color2: Color = ThemeColors.colors(MaterialTheme).text,
        fSize: TextUnit = 15.sp
    ) = app.ui.text.semiBoldText(modifier, text, TextAlign.Start, color2, fSize)

    /** The form with colour and sizes as packed longs, as the text holder lambdas keep them. */
    @Composable
    fun sfProText(
        maxLines: Int,
        overflow: Int,
        color: Long,
        fontSize: Long,
        lineHeight: Long,
        letterSpacing: Long,
        modifier: Modifier,
        text: String
    ) = app.ui.text.sfProText(
        modifier, text, TextAlign.Start, color.toColor(), fontSize.toTextUnit(),
        lineHeight = lineHeight.toTextUnit(), letterSpacing = letterSpacing.toTextUnit()
    )

    /** A semi-bold label, as on the card buttons. */
    @Composable
    fun CustomText(
        textValue: String,
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        fontSize: TextUnit = 16.sp
    ) = app.ui.text.semiBoldText(modifier, textValue, TextAlign.Start, color, fontSize)

    /** Medium text, as on the tag chips. */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.colors(MaterialTheme).text,
        fontSize: TextUnit = 14.sp
    ) = app.ui.text.mediumText(modifier, text, TextAlign.Start, color, fontSize)

    /** Bold text, white at 14 sp unless told otherwise. */
    @Composable
    fun WB14(
        text: String,
        modifier: Modifier = Modifier,
        textColor: Color = Color.White,
        textAlign: TextAlign = TextAlign.Start,
        fontSize: TextUnit = 14.sp,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) = app.ui.text.boldText(modifier, text, textAlign, textColor, fontSize, lineHeight)

    @Composable
    fun centeredText(
        text: String,
        modifier: Modifier = Modifier,
        textAlign: TextAlign = TextAlign.Center,
        textColor: Color = ThemeColors.colors(MaterialTheme).text,
        fontSize: TextUnit = 14.sp,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) = app.ui.text.mediumText(modifier, text, textAlign, textColor, fontSize, lineHeight = lineHeight)

    @Composable
    fun headingText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: TextUnit = 18.sp
    ) = app.ui.text.boldText(modifier, text, TextAlign.Start, ThemeColors.colors(MaterialTheme).text, fontSize)

    @Composable
    fun titleText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: TextUnit = 20.sp,
        textColor: Color = ThemeColors.colors(MaterialTheme).text
    ) = app.ui.text.boldText(modifier, text, TextAlign.Start, textColor, fontSize)
}

/** A colour kept as its packed long. */
internal fun Long.toColor(): Color = Color(toULong())

/** A text size kept as its packed long: the unit in the high word, the float value in the low. */
internal fun Long.toTextUnit(): TextUnit {
    val value = Float.fromBits(toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
