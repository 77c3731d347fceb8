/*
 * Lays out one page of a hint pager from the HintDialogModel at index page of pages.pages: an
 * image, then a heading row with optional badges, then a fixed-height body text. Whether the image
 * comes from a remote link or a local resource id depends on the model. The caller's modifier is
 * applied only to that image. Spacers of 24, 12 and 28dp separate the sections.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.systembars.AppColors
import app.ui.text.CustomTexts
import app.ui.image.LazyImage
import app.prompt.model.HintDialogModel
import cipher.ConfigStore

@Composable
fun PagerScope.HintPageContent(pages: HintItemList, modifier: Modifier, isNew : Boolean, page: Int) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // page must be a valid index into pages.pages.
        val model: HintDialogModel = pages.pages[page]
        // A non-empty imageLink is appended to the configured imageBaseUrl and scaled to fill the
        // width. Otherwise the local imageResId is shown, cropped.
        if (model.imageLink.isNotEmpty()) {
            LazyImage(
                ConfigStore.instance.imageBaseUrl + model.imageLink,
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.FillWidth
            )
        } else {
            LazyImage(
                model.imageResId,
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading and the badges share one vertically centred row, with a 10dp gap after
            // the heading.
            CustomTexts.semiBoldText(text = model.headingText.asString(), fontSize = 20.sp)
            Spacer(Modifier.width(10.dp))

            // The NEW badge is a pill with a 29dp corner radius. Its padding is set on the label
            // text, so the pill grows with the text.
            if (isNew) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(29.dp))
                        .background(AppColors.BadgeBackground)
                ) {
                    CustomTexts.semiBoldText(
                        text = "NEW",
                        fontSize = 12.sp,
                        color = AppColors.BadgeContent,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 6.8.dp, vertical = 3.dp)
                    )
                }
            }

            // This icon-and-label badge appears only when isPremium is false. Its padding is set
            // on the row itself, unlike the NEW badge.
            if (!model.isPremium) {
                Row (
                    modifier = Modifier
                        .clip(RoundedCornerShape(29.dp))
                        .background(AppColors.BadgeBackground)
                        .padding(horizontal = 6.8.dp, vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.pro_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .width(16.dp)
                            .height(14.dp),
                        tint = AppColors.BadgeContent
                    )
                    Spacer(Modifier.width(9.dp))
                    CustomTexts.semiBoldText(text = stringResource(R.string.pro), fontSize = 12.sp, color = AppColors.BadgeContent)
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The 75dp height keeps the body text block the same size however long text is.
        CustomTexts.mediumText(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(75.dp),
            text = model.text.asString(),
            size = 14.sp,
            lineHeight = 17.sp
        )
        // The trailing 28dp spacer leaves room below the text inside this page's column.
        Spacer(modifier = Modifier.height(28.dp))
    }
}
