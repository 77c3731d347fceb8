/*
 * Builds a bottom sheet that promotes another app. One Column stacks, top to bottom, a fanned pile
 * of five preview images, a title row with a badge, two centred text lines, a filled download
 * button and an outlined close button. Image specs come from the items list given at construction.
 * The activity goes to a TaskDispatcher that handles download clicks, and closing is left to the
 * dismiss lambda passed in on each call.
 */
package app.ui2

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.config2.TaskDispatcher
import app.sheet.SheetImageItem
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * The image specs and the host activity stay fixed for the life of the instance, while the
 * callbacks arrive with each call.
 */
class GenieAppBottomSheetContent(
    private val items: List<SheetImageItem>,
    private val activity: Activity
) {
    /**
     * dismissLambda is used only by the close button. Colours are read from ThemeColors where they
     * are used, so a theme change shows on the next recomposition.
     */
    @Composable
    operator fun invoke(dismissLambda: Function0<Unit>, sheetPosition: SheetValue) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // All children of this Box share one anchor, so the images overlap instead of lining
            // up.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Indices 0 to 4 are read directly. The list must hold at least five items or
                // items[i] throws IndexOutOfBoundsException, and any item past index 4 is never
                // drawn.
                for (i in 0..4) {
                    val item = items[i]
                    // Each card is centred and then shifted by its own offsetX, so an offsetX of
                    // -40.dp puts it 40 dp left of centre. zIndex decides which card is on top
                    // whatever the loop order, and clip follows the size modifiers so the 8 dp
                    // corners round the final bounds.
                    Box(
                        modifier = Modifier.align(Alignment.Center)
                            .zIndex(item.zIndex)
                            .height(item.height)
                            .offset(x = item.offsetX)
                            .width(item.width)
                            .clip(RoundedCornerShape(8.dp))
                    ) {
                        Image(
                            painter = androidx.compose.ui.res.painterResource(item.imageRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().fillMaxHeight()
                        )
                    }
                }
            }
            Spacer(Modifier.height(36.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val genieTitle = stringResource(R.string.genie)
                val genieFontSize = 22.sp
                CustomTexts.semiBoldText(0, 0, 24576, 229, ThemeColors.appColors(MaterialTheme).titleTextColor, genieFontSize, 0L, 0L, Modifier.Companion, genieTitle)
                Spacer(Modifier.width(8.dp))
                // Clip, border and background share one 29 dp shape, so the fill stays inside the
                // outlined pill, which wraps its padded label.
                val badgeModifier =
                    Modifier
                        .clip(RoundedCornerShape(29.dp))
                        .border(
                            1.dp,
                            ThemeColors.appColors(MaterialTheme).badgeBorderColor,
                            RoundedCornerShape(29.dp)
                        )
                        .background(ThemeColors.appColors(MaterialTheme).badgeBackgroundColor)
                Box(modifier = badgeModifier) {
                    val newAppLabel = stringResource(R.string.new_app)
                    val newAppFontSize = 12.sp
                    val newAppColor = ThemeColors.appColors(MaterialTheme).badgeTextColor
                    CustomTexts.boldText(
                        Modifier.align(Alignment.Center).padding(horizontal = 6.dp, vertical = 3.dp),
                        newAppLabel,
                        0,
                        newAppColor,
                        newAppFontSize,
                        0L,
                        0L
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            val subtitle = stringResource(R.string.anime_renlalio)
            val subtitleFontSize = 16.sp
            val subtitleColor = ThemeColors.appColors(MaterialTheme).subtitleTextColor
            CustomTexts.semiBoldText(TextAlign.Center, 0, 24582, 224, subtitleColor, subtitleFontSize, 0L, 0L, Modifier.fillMaxWidth(), subtitle)
            Spacer(Modifier.height(8.dp))
            val description = stringResource(R.string.install_genie)
            val descriptionFontSize = 14.sp
            val descriptionColor = ThemeColors.appColors(MaterialTheme).descriptionTextColor
            CustomTexts.semiBoldText(TextAlign.Center, 0, 24582, 224, descriptionColor, descriptionFontSize, 0L, 0L, Modifier.fillMaxWidth(), description)
            Spacer(Modifier.height(36.dp))
            // Horizontal padding comes before clip and background, so the fill is inset 16 dp from
            // each edge and the clip, fill and touch area all cover the same rounded region.
            val downloadButtonBase = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
            val downloadButtonModifier =
                downloadButtonBase.clip(RoundedCornerShape(20.dp))
                    .background(ThemeColors.appColors(MaterialTheme).primaryButtonColor)
                    .clickable(onClick = TaskDispatcher(
                        activity,
                        2
                    ))
            // The 19 dp vertical padding follows clickable, so the whole padded height takes taps
            // and shows the ripple.
            Row(
                modifier = downloadButtonModifier.padding(vertical = 19.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = androidx.compose.ui.res.painterResource(R.drawable.ic_play_button),
                    contentDescription = "",
                    tint = ThemeColors.appColors(MaterialTheme).onPrimaryButtonColor
                )
                Spacer(Modifier.width(12.dp))
                val downloadLabel = stringResource(R.string.download)
                val downloadFontSize = 18.sp
                CustomTexts.semiBoldText(0, 0, 24576, 229, ThemeColors.appColors(MaterialTheme).onPrimaryButtonColor, downloadFontSize, 0L, 0L, Modifier.Companion, downloadLabel)
            }
            Spacer(Modifier.height(10.dp))
            // The outline and the label below both use the secondary colour, which gives a button
            // with a border and no fill.
            val closeButtonBorder =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .border(
                        1.dp,
                        ThemeColors.appColors(MaterialTheme).secondaryButtonColor,
                        RoundedCornerShape(20.dp)
                    )
            // A tap anywhere in the outline, padding included, calls the lambda passed to invoke.
            val closeButtonModifier =
                closeButtonBorder
                    .clickable(onClick = dismissLambda)
                    .padding(vertical = 19.dp)
            Box(modifier = closeButtonModifier) {
                val closeLabel = stringResource(R.string.close)
                val closeFontSize = 18.sp
                CustomTexts.semiBoldText(0, 0, 24576, 228, ThemeColors.appColors(MaterialTheme).secondaryButtonColor, closeFontSize, 0L, 0L, Modifier.align(Alignment.Center), closeLabel)
            }
            // Leaves 50 dp free below the close button.
            Spacer(Modifier.height(50.dp))
        }
    }
}
