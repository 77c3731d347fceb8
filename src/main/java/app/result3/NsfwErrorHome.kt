/*
 * Shows a warning row made of a tinted warning icon next to annotated text. The text depends on
 * nsfwDetected. When it is true, one short sentence is shown. Otherwise a three-span sentence is
 * shown, and its middle span is link-coloured and underlined. Taps anywhere on the text go to a
 * SocialLinkHandler built from the current Android context with direction 0.
 */
package app.result3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.J
import com.mirator.drawai.R
import app.ui.systembars.AppColors
import theme.colors

/**
 * Inline warning row shown when the prompt trips the NSFW filter.
 *
 * Uses the `ic_warning` glyph, Gilroy-Medium typography and an underlined
 * "Community Guidelines" span handled by the text's click callback.
 */
@Composable
fun NsfwErrorHome(
    modifier: Modifier = Modifier,
    nsfwDetected: Boolean = false,
) {
    // The context is read during composition because LocalContext can only be read inside a
    // composable, and the click handler below needs it.
    val context = LocalContext.current
    // The string is rebuilt on each recomposition, and each span takes its colour from the current
    // theme. So the text follows theme changes without extra state.
    val returnNsfw = buildAnnotatedString {
        // nsfwDetected selects the message. When it is true, no link-styled span is added,
        // although the text still stays clickable.
        if (nsfwDetected) {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.text,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
            ) {
                append("NSFW content Detected.")
            }
        } else {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.text,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
            ) {
                append("Some content in your prompt does not meet our ")
            }
            // This span differs from its neighbours only in colour and underline. No string
            // annotation marks this range, so ClickableText passes every tap to onClick with its
            // character offset, not just taps on these words.
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.link,
                    textDecoration = TextDecoration.Underline,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))

                )
            ) {
                append("Community Guidelines")
            }
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.text,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
            ) {
                append(". Please try again with appropriate prompt content.")
            }
        }
    }

    // Top alignment keeps the 18dp icon level with the first line of text when the message wraps
    // onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = "NSFW Warning",
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(AppColors.warning)
        )
        // The TextStyle sets a 14sp font size and a 20sp line height for the whole text. The span
        // styles then add colour and decoration per range.
        ClickableText(
            text = returnNsfw,
            modifier = Modifier
                .padding(start = 9.5.dp)
                .J {},
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                lineHeight = 20.sp,
            ),
            onClick = SocialLinkHandler(
                context = context,
                direction = 0,
            )
        )
    }
}
