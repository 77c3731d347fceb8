/*
 * Renders the save disclaimer as a bottom sheet: a header row with an info icon and a long-press
 * hint, three bulleted download hints drawn by BulletPoint, and an OK button. The caller controls
 * visibility through the visible flag. onDismiss is forwarded to BottomSheetCustomWithoutDivider,
 * while the OK button uses the dismiss function that the sheet hands to its content.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * One list row: an 8 dp filled circle followed by the text, both in the theme's bulletColor, 16 dp
 * apart and vertically centred.
 */
@Composable
fun BulletPoint(description: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
                vertical = 9.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(8.dp)
                .background(ThemeColors.appColors(MaterialTheme).bulletColor, CircleShape)
        )
        CustomTexts.regularText(
            text = description,
            fontSize = 14.sp,
            textColor = ThemeColors.appColors(MaterialTheme).bulletColor,
        )
    }
}

@Composable
fun SaveDisclaimerBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // The three hint strings are looked up on every composition, before the visibility check, so
    // they are read even while the sheet is hidden; their order sets the order of the bullets.
    val list = listOf(
        stringResource(id = R.string.to_download_the_selected_image),
        stringResource(id = R.string.to_download_all_images_in_the_collections),
        stringResource(id = R.string.to_download_all_images_in_the_session)
    )
    // When visible is false nothing is composed, so the sheet only closes when the caller
    // recomposes with false; onDismiss is handed to the sheet here, not called.
    if (!visible) return
    // The content lambda receives dismissLambda from the sheet, and the OK button calls that
    // instead of calling onDismiss directly.
    BottomSheetCustomWithoutDivider(
        onDismiss = { onDismiss() },
    ) { dismissLambda ->
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 28.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row is fixed at 48 dp: a 32 dp circle holding a centred 15 dp info icon,
            // then the semibold long-press hint at 16 sp.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = ThemeColors.appColors(MaterialTheme).iconBackground, CircleShape)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "info icon",
                        modifier = Modifier
                            .size(15.dp)
                            .align(Alignment.Center),
                        tint = ThemeColors.appColors(MaterialTheme).iconTint
                    )
                }
                CustomTexts.semiBoldText(
                    text = stringResource(id = R.string.long_press_on_the_download_button_for_all_options_display),
                    fontSize = 16.sp
                )
            }
            // 20 dp spacers above and below the bullets separate them from the header and from the
            // button.
            Spacer(Modifier.height(20.dp))
            list.forEach { description ->
                BulletPoint(description = description)
            }
            Spacer(Modifier.height(20.dp))
            // Full-width 54 dp button with 16 dp rounded corners; its container, content and
            // border colours all come from the app theme.
            OutlinedButton(
                onClick = {
                    dismissLambda()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColors.appColors(MaterialTheme).buttonContainer,
                    contentColor = ThemeColors.appColors(MaterialTheme).buttonContent
                ),
                border = BorderStroke(1.dp, ThemeColors.appColors(MaterialTheme).buttonBorder),
            ) {
                CustomTexts.regularText(
                    text = stringResource(id = R.string.ok),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
