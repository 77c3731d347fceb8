/*
 * Builds the modal navigation drawer: a transparent sheet holding a scrollable, theme-colored
 * column with a header, a theme toggle and premium section, a support list and social links. Its
 * lists come from DrawerUiState, cast to their item types. Clicks on ordinary rows go to
 * onDrawerItemClick, the switch goes to onToggleTheme, and social links go to onSocialItemClick.
 * It also reads the real display size from the window manager of the context's activity.
 */
package app.drawer

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.drawer.model.DrawerItem
import app.drawer.model.SocialLinkItem
import app.ui.systembars.ThemeColors
import drawer.DrawerUiState

@Composable
fun ImagineNavigationDrawerContent(
    drawerUiState: DrawerUiState,
    darkTheme: Boolean,
    onToggleTheme: (DrawerItem) -> Unit,
    onSocialItemClick: (SocialLinkItem) -> Unit,
    onDrawerItemClick: (DrawerItem) -> Unit,
    isAmoledModePurchased: Boolean,
) {
    // Passed as the sheet's right window inset in dp, so the sheet's content is kept 40dp back
    // from its right edge.
    val drawerWidthCustomization: Int = 40
    val context = LocalContext.current
    val activity: Activity? = com.bumptech.glide.f_2.findActivity(context)
    // Remembered, so the lookup runs once while this drawer stays in the composition, not on each
    // recomposition.
    val windowManager = remember {
        activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    val displayMetrics = DisplayMetrics()
    // getRealMetrics fills in the full display size in pixels, including areas taken by system
    // bars, and the dp pair below divides these by the current density.
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    val (screenWidthDp, screenHeightDp) = with(LocalDensity.current) {
        displayMetrics.widthPixels.toDp() to displayMetrics.heightPixels.toDp()
    }
    val (screenWidthPx, screenHeightPx) = with(LocalDensity.current) {
        displayMetrics.widthPixels to displayMetrics.heightPixels
    }
    ModalDrawerSheet(
        drawerShape = RoundedCornerShape(0.dp),
        drawerContainerColor = Color.Transparent,
        drawerContentColor = ThemeColors.drawerContentColor(),
        windowInsets = WindowInsets(
            right = drawerWidthCustomization.dp
        ),
    ) {
        // The column carries the drawer color itself. Status-bar padding keeps the header out from
        // under the status bar, and verticalScroll lets the content scroll when it is taller than
        // the screen.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(ThemeColors.drawerContentColor())
                .windowInsetsPadding(WindowInsets.statusBars),
            verticalArrangement = Arrangement.Top,
        ) {
            DrawerHeaderSection(Modifier)
            val toggleThemePremList = drawerUiState.toggleThemePremItems as List<DrawerItem>
            ToggleThemePremiumSection(
                drawerItems = toggleThemePremList,
                isChecked = darkTheme,
                onItemClick = onDrawerItemClick,
                // The switch hands the theme row (type 5) to onToggleTheme.
                onToggle = { toggleThemePremList.firstOrNull { it.type == 5 }?.let(onToggleTheme) }
            )
            DrawerItemSection(
                drawerItems = drawerUiState.supportItems as List<DrawerItem>,
                onItemClick = onDrawerItemClick
            )

            SocialLinkSection(
                drawerUiState.socialItems as List<SocialLinkItem>,
                onSocialItemClick
            )
        }
    }
}
