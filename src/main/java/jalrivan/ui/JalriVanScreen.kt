/*
 * Shows a scrolling list of tool cards built from the view model's tools flow. A tap on a card
 * leads to one of three outcomes: the premium dialog, a media permission request, or navigation to
 * that tool's processing screen. JalriVanScreen makes that decision, while JalriVanItemsCard only
 * draws one card and passes its click back up. The two share the flag model.isPremium: the top
 * bar's pro button or a tap on a locked card sets it true, which shows PremiumDialog, and
 * dismissing the dialog sets it false again. The PRO badge and the tap gate test the same isPro
 * and premium.isActive() condition.
 */
package jalrivan.ui

import android.Manifest
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel
import com.prinolix.tools.ui.jalrivan.ToolsUiModel
import com.mirator.drawai.R
import app.ui.text.CustomTexts
import app.ui.systembars.themeColors
import app.premium.carousel.PremiumDialog
import ui.state.TopBarState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun JalriVanScreen(
    model: JalriVanViewModel = hiltViewModel(),
    topBarState: TopBarState,
    navigate: (HomeScreenEffect) -> Unit,
) {
    // This is assigned again on every recomposition, so the top bar's handler always uses the
    // current model. Its only effect is to raise the flag that the check below turns into the
    // dialog.
    topBarState.onProButtonClick = {
            model.isPremium.value = true
        }
    // collectAsState recomposes the list each time the tools flow emits. An empty list draws no
    // cards.
    val tools = model.tools.collectAsState()
    // From Android 13 (TIRAMISU) image access is requested through READ_MEDIA_IMAGES, and on older
    // versions through WRITE_EXTERNAL_STORAGE. Either branch gives one remembered state, and its
    // status is read only when a card is tapped.
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(
            permission = Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        rememberPermissionState(
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    // The dialog is shown only while this flag is true. Its onDismiss clears the flag, so the next
    // recomposition removes the dialog.
    if (model.isPremium.value == true) {
        PremiumDialog(
            onDismiss = { model.isPremium.value = false })
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.themeColors.background)
            .padding(horizontal = 16.dp)
    ) {
        items(tools.value) { item ->
            JalriVanItemsCard(item,model) {
                // The premium gate runs before the permission check, so a locked tool never brings
                // up a permission prompt. For example, isPro true with premium inactive shows the
                // dialog. isPro false with permission not granted launches the request and does
                // not navigate.
                if(item.isPro && !model.premium.isActive()){
                    model.isPremium.value = true
                } else {
                    if (permissionState.status.isGranted) {
                        navigate.invoke(HomeScreenEffect.NavigateToToolsProcessingScreen(item.id))
                    } else {
                        // Nothing here reacts to the result of the request, so the user has to tap
                        // the card again after granting permission to navigate.
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        }

    }

}

/**
 * Draws one tool card: an icon row with an optional PRO badge, then the title, the description and
 * a forward arrow. The card makes no decisions of its own; every tap is passed to onCLick.
 */
@Composable
fun JalriVanItemsCard(
    toolsUiModel: ToolsUiModel,
    viewModel: JalriVanViewModel,
    onCLick: () -> Unit
) {
    val cardColors = CardDefaults.cardColors(containerColor = MaterialTheme.themeColors.cardContainer)
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = cardColors,
        border = BorderStroke(1.5.dp, MaterialTheme.themeColors.cardBorder)
    ) {
        // clickable comes before padding in the modifier chain, so taps on the padded edges of the
        // column also count as clicks.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onCLick.invoke()
                }
                .padding(start = 24.dp, end = 18.dp, top = 16.dp, bottom = 16.dp)
            ,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Icon(
                    painter = painterResource(id = toolsUiModel.iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .background(MaterialTheme.themeColors.iconContainer, CircleShape)
                        .padding(11.dp),
                    tint = MaterialTheme.themeColors.iconTint
                )
                // This is the same test the tap handler in JalriVanScreen uses, so the badge
                // appears on exactly the cards whose tap opens the premium dialog.
                if (toolsUiModel.isPro && !viewModel.premium.isActive()) {
                    Row(
                        modifier = Modifier
                            .height(34.dp)
                            .wrapContentWidth()
                            .background(MaterialTheme.themeColors.badgeBackground, RoundedCornerShape(40.dp))
                            .padding(9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_crown),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp, 14.dp),
                            tint = MaterialTheme.themeColors.iconTint
                        )
                        Spacer(modifier = Modifier.width(9.dp))
                        CustomTexts.boldText(
                            text = "PRO",
                            color = MaterialTheme.themeColors.iconTint,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            CustomTexts.boldText(text = toolsUiModel.title, fontSize = 22.sp)
            Spacer(modifier = Modifier.height(4.dp))
            CustomTexts.mediumText(
                text = toolsUiModel.description,
                color = MaterialTheme.themeColors.secondaryText,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The arrow is tinted with the screen background color, so it shows as a cut-out
                // on the arrowContainer circle. The 10dp padding inside the 32dp size leaves a
                // 12dp glyph.
                Image(
                    painter = painterResource(id = R.drawable.arrow_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(MaterialTheme.themeColors.arrowContainer,RoundedCornerShape(32.dp))
                        .padding(10.dp),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.themeColors.background
                    )
                )
            }
        }
    }
}
