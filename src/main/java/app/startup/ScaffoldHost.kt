/*
 * Builds the main screen scaffold, with MaskingNavHost as the top bar, a bottom area that stacks
 * AppBottomNav over an optional banner ad, and AppNavHost as the body. Banner selection runs on
 * each composition of the bottom bar. The remembered holder keeps the first banner taken from a
 * slot deque, so later compositions reuse it. Reading drawerOpen.value and bannerVisible.value
 * during composition makes any change to either state recompose the part that reads it.
 */
package app.startup

import app.dravevel.ActionLambda
import ads.BannerAdManager
import ads.SpecificBannerListener
import app.nativead.bannerAdView
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdView
import com.mirator.aiart.ui.activity.ImagineActivity
import app.navigation4.NavigationCallback
import navui.AppBottomNav
import app.navigation3.AppNavHost
import app.ui.systembars.ThemeColors
import masking.MaskingNavHost
import ui.state.TopBarState
import java.util.ArrayDeque

@Composable
fun ScaffoldHost(
    destination: NavDestination,
    activity: ImagineActivity,
    drawerOpen: MutableState<TopBarState>,
    bannerVisible: MutableState<Boolean>,
    navController: NavHostController,
    innerContent: (Boolean) -> Unit,
) {
    // Content insets are zeroed, so the padding handed to content comes only from the bar sizes,
    // and the bottom column adds navigation bar padding itself.
    Scaffold(
        topBar = {
            MaskingNavHost(destination, activity, drawerOpen)
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(ThemeColors.colors(MaterialTheme).background)
                    .navigationBarsPadding()
            ) {

                AppBottomNav(bannerVisible.value, destination, NavigationCallback(navController, 9))

                val googleManager = activity.navigator
                // This single-element array survives recomposition, and element 0 holds the banner
                // already polled so no second view is taken from a deque.
                val heldView = remember { arrayOfNulls<AdView>(1) }
                var view: AdView? = null
                // Subscribed users skip the lookup, which leaves view null so no banner is drawn.
                if (!googleManager.config.isSubscribed()) {
                    view = heldView[0]
                    val googleBanner = googleManager.openAdLoader
                    Log.d("GoogleBanner", "getDefaultAd()")
                    // Walk the ad unit slots from the last one down and take the first preloaded banner
                    for (i in 4 downTo 0) {
                        if (view != null) break
                        // Each slot is a list whose element 0 is the ad unit id and whose element
                        // 1 is a deque of loaded views or null; any other layout throws
                        // ClassCastException.
                        val slot = googleBanner.slots[i] as ArrayList<*>
                        val adUnitId = slot[0] as String
                        @Suppress("UNCHECKED_CAST")
                        val deque = slot[1] as ArrayDeque<AdView>?
                        val adView = BannerAdManager.createBannerView(googleManager.context, adUnitId)
                        adView.adListener = SpecificBannerListener(adView, deque)
                        // For example, if the deques in slots 4 and 3 are empty and slot 2 holds
                        // one view, the loop polls that head, stores it and stops.
                        if (deque != null && !deque.isEmpty()) {
                            Log.d("GoogleBanner", "getDefaultAd: $deque")
                            view = deque.poll()
                            heldView[0] = view
                            Log.d("GoogleBanner", "getDefaultAd: $deque")
                            break
                        }
                    }
                }
                if (view != null) {
                    bannerAdView(view)
                }

            }
        },

        content = { padding ->
            AppNavHost(
                navController,
                Modifier.padding(padding),
                ActionLambda(27, navController, activity),
                drawerOpen.value,
                innerContent,
            )
        },
        contentWindowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
    )
}
