/*
 * Renders a full-screen premium purchase sheet: an auto-scrolling carousel at the top, a close
 * button, and a bottom column listing benefits, purchasable packages, a continue button and a
 * payment caption. Package data comes from the view model's packagesState and is copied by
 * PackageLoader into a local snapshot list. The user's choice is kept in a shared selectedIndex
 * that drives item highlighting, the purchase call and the caption. The view model's purchaseState
 * is checked on every recomposition: it toggles the loading flag that gates the button, and on
 * success it logs an analytics event and restarts the host activity.
 */
package app.premium.carousel

import ai.prinolix.premium.ui.IAPViewModel
import analytics2.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import app.ui.components.IAPContinueButton
import app.ui.text.CustomTexts.boldText
import app.ui.text.CustomTexts.mediumText
import billing.ErrorResult
import billing.Idle
import billing.PremiumPackage
import billing.SuccessResult
import com.mirator.drawai.R
import kotlinx.coroutines.launch
import theme.colorsOf

@Composable
fun ColumnScope.PremiumSheetContent(
    viewModel: IAPViewModel,
    sheetState: SheetState,
    onSheetClose: () -> Unit,
) {
    // Starts at -1, meaning no package is chosen. Every read of premiumPackageList[selectedIndex]
    // below needs this to point at a real entry once the list is non-empty.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val context = LocalContext.current
    // The sheet needs a hosting Activity: its window is changed below, and it is passed to
    // purchase, the toast and the restart intent.
    val activity: Activity? = com.bumptech.glide.f_2.findActivity(context)
    val coroutineScope = rememberCoroutineScope()
    val windowManager = remember {
        activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    // Lets content draw behind the system bars, which is why the layout adds its own top padding
    // to the close icon. The !! throws if no Activity was found from the context.
    WindowCompat.setDecorFitsSystemWindows(activity!!.window, false)
    val displayMetrics = DisplayMetrics()
    // getRealMetrics reports the full physical display size, including system-bar areas, not just
    // the app window.
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)

    val localDensity = LocalDensity.current
    val screenWidthDp = with(localDensity) { displayMetrics.widthPixels.toDp() }
    val screenHeightDp = with(localDensity) { displayMetrics.heightPixels.toDp() }
    val internalLocalDensity = LocalDensity.current
    val screenWidthPx = displayMetrics.widthPixels
    val screenHeightPx = displayMetrics.heightPixels
    val bottomBarPadding = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
    val topBarPadding = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()

    // Seeded with a third of the real screen height (2400 px gives 800), then replaced by the
    // bottom column's measured height once layout runs. The carousel heights are derived from this
    // value.
    val sizeOfMainRowPx = remember { mutableIntStateOf(displayMetrics.heightPixels / 3) }
    val packages = viewModel.packagesState.collectAsState()
    val iapPurchaseSuccessfullyState = viewModel.purchaseState.collectAsState()
    // Snapshot state list, so adding or removing packages recomposes the package row, the button
    // and the caption.
    val premiumPackageList = remember { mutableStateListOf<PremiumPackage>() }

    // Re-runs whenever the collected package state changes, cancelling any earlier run. The loader
    // receives the local list and the selection so it can update both.
    LaunchedEffect(key1 = packages.value) {
        PackageLoader(viewModel, premiumPackageList, selectedIndex, packages).invoke(this)
    }

    // Evaluated during composition, so these side effects repeat on every recomposition while the
    // state stays the same.
    when (iapPurchaseSuccessfullyState.value) {
        is Idle -> {
            // While no purchase result exists the view model is flagged as loading, which keeps
            // the continue button inactive.
            viewModel.isLoading.value = true
        }

        is SuccessResult -> {
            // Reads the package chosen at purchase time. A productId other than the three cases
            // below logs no analytics event.
            val planPrice = premiumPackageList[selectedIndex.intValue].price
            when(premiumPackageList[selectedIndex.intValue].type.productId){
                "weekly" -> {
                    viewModel.analytics.logEvent(
                        event = AnalyticsEvent(
                            Bundle().apply {
                                putDouble("value", planPrice)
                            },
                            "Buys_Weekly"
                        )
                    )
                }
                "yearly" -> {
                    viewModel.analytics.logEvent(
                        event = AnalyticsEvent(
                            Bundle().apply {
                                putDouble("value", planPrice)
                            },
                            "Buys_Yearly"
                        )
                    )
                }
                "lifetime" -> {
                    viewModel.analytics.logEvent(
                        event = AnalyticsEvent(
                            Bundle().apply {
                                putDouble("value", planPrice)
                            },
                            "Buys_Lifetime"
                        )
                    )
                }
            }
            // The task is cleared and the same activity class is started fresh, so the screen is
            // rebuilt under the new purchase state.
            Toast.makeText(activity, "Successfully Purchased", Toast.LENGTH_LONG).show()
            val intent = Intent(activity, activity.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        is ErrorResult -> {
            // Clears the loading flag after a failed purchase so the continue button becomes
            // active again.
            viewModel.isLoading.value = false
        }
        else -> {}
    }

    // Created as false with target true so that any transition driven by it runs from hidden to
    // shown. The close handler flips the target back to false.
    val transitionState = remember {
        MutableTransitionState(false).apply {
            targetState = true
        }
    }

    // The large zIndex draws this box above its siblings in the same parent.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .zIndex(500000f)
            .background(MaterialTheme.colorsOf().background)
    ) {
        // Both heights scale with pxToDp of the measured bottom-column height. If that returns
        // 500, the heights are 116 and 168. They change whenever the bottom column is re-measured.
        PremiumDialogCarousel(
            firstHeight = com.bumptech.glide.d_2.pxToDp(sizeOfMainRowPx.intValue) * 0.232,
            secondHeight = com.bumptech.glide.d_2.pxToDp(sizeOfMainRowPx.intValue) * 0.336,
            autoScroll = true,
            modifier = Modifier
                .align(Alignment.TopCenter)
        )
        // The padding before clickable is outside the touch target. The 28 dp white circle is
        // clickable, and the inner 5 dp padding leaves an 18 dp icon.
        Image(
            painter = painterResource(id = R.drawable.close_dialog),
            contentDescription = "Close Icon",
            modifier = Modifier
                .padding(start=20.dp, top=44.dp)
                .size(28.dp)
                .clip(CircleShape)
                .background(Color.White)
                .clickable {
                    // The target is set before the hide animation starts.
                    transitionState.targetState = false
                    // onSheetClose runs only after the hide coroutine completes.
                    // invokeOnCompletion also fires if the job is cancelled, so the callback still
                    // runs then.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        onSheetClose()
                    }
                }
                .padding(5.dp)
                .align(Alignment.TopStart),
        )

        // Anchored to the bottom. Its measured height feeds sizeOfMainRowPx, linking the carousel
        // size to the height of this content.
        Column (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                // Track the measured height of the bottom content
                .onGloballyPositioned { coordinates ->
                    sizeOfMainRowPx.intValue = coordinates.size.height
                },
        ) {
            // The headline is split into medium and bold parts so the two words get different
            // weights at the same 40 sp size.
            mediumText(
                text = stringResource(id = R.string.unleash_your),
                size = 40.sp,
                modifier = Modifier.padding(start=30.dp),
                textColor = MaterialTheme.colorsOf().onBackground
            )

            boldText(
                text = stringResource(id = R.string.creativity),
                size = 40.sp,
                modifier = Modifier.padding(start=30.dp),
                textColor = MaterialTheme.colorsOf().onBackground
            )

            // Each benefit row splits its width into two equal halves with weight 0.5. Each half
            // holds a tinted tick on an accent circle followed by a label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 17.dp, end = 30.dp)
            ) {
                // Tick is 22 dp with 5 dp inner padding, so the glyph draws at 12 dp inside the
                // circle.
                Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.tick_sharp),
                        contentDescription = "",
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorsOf().accent)
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorsOf().tint),
                    )
                    mediumText(
                        text = stringResource(id = R.string.remove_ads),
                        size = 14.sp,
                        modifier = Modifier.padding(start = 13.dp),
                        textColor = MaterialTheme.colorsOf().onBackground
                    )
                }

                Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.tick_sharp),
                        contentDescription = "",
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorsOf().accent)
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorsOf().tint),
                    )
                    mediumText(
                        text = stringResource(id = R.string.faster_processing),
                        size = 14.sp,
                        modifier = Modifier.padding(start = 13.dp),
                        textColor = MaterialTheme.colorsOf().onBackground
                    )
                }
            }

            // Second benefit row, spaced 15 dp below the first. It uses the same two-half layout.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 15.dp, end = 30.dp)
            ) {
                Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.tick_sharp),
                        contentDescription = "",
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorsOf().accent)
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorsOf().tint),
                    )
                    mediumText(
                        text = stringResource(id = R.string.no_watermark),
                        size = 14.sp,
                        modifier = Modifier.padding(start = 13.dp),
                        textColor = MaterialTheme.colorsOf().onBackground
                    )
                }

                Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.tick_sharp),
                        contentDescription = "",
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorsOf().accent)
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorsOf().tint),
                    )
                    mediumText(
                        text = stringResource(id = R.string.aspect_ratios),
                        size = 14.sp,
                        modifier = Modifier.padding(start = 13.dp),
                        textColor = MaterialTheme.colorsOf().onBackground
                    )
                }
            }

            // Premium package list
            Row(
                modifier = Modifier
                    .padding(start = 30.dp, top = 12.dp, end = 30.dp)
                    .height(111.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Nothing is drawn until packages are loaded, and the row keeps its fixed 111 dp
                // height either way.
                if(premiumPackageList.size > 0) {
                    // All items share equal weight: two packages each take half the width, three
                    // take a third each.
                    for (index in premiumPackageList.indices) {
                        val premiumPackage = premiumPackageList[index]
                        // Selection is by list position, so tapping an item writes its index into
                        // the shared selectedIndex.
                        PremiumPackageItem(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .weight(0.5f),
                            selected = selectedIndex.intValue == index,
                            onSelect = { selectedIndex.intValue = index },
                            name = premiumPackage.type.productId,
                            currency = premiumPackage.currency,
                            price = premiumPackage.price.toString()
                        )
                    }
                }
            }

            // Active only when at least one package exists and no purchase is loading. The click
            // buys whatever package selectedIndex points at.
            IAPContinueButton(
                modifier = Modifier
                    .padding(start = 30.dp, top = 20.dp, end = 30.dp)
                    .height(62.dp),
                isActiveState = premiumPackageList.size > 0 && !viewModel.isLoading.value,
                buttonText = stringResource(id = R.string.continue_text),
                onClick = {
                    viewModel.purchase(activity, premiumPackageList[selectedIndex.intValue])
                }
            )
            Row(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caption appears only after packages load and follows the current selection.
                if(premiumPackageList.size > 0) {
                    // The label text depends on the productId: "weekly", "yearly" or "lifetime".
                    when (premiumPackageList[selectedIndex.intValue].type.productId) {
                        "weekly" -> {
                            mediumText(
                                text = stringResource(id = R.string.weekly_payment_of), size = 16.sp
                            )
                        }

                        "yearly" -> {
                            mediumText(
                                text = stringResource(id = R.string.yearly_payment_of), size = 16.sp
                            )
                        }


                        "lifetime" -> {
                            mediumText(
                                text = stringResource(id = R.string.one_time_payment_of), size = 16.sp
                            )
                        }

                        else -> {
                            // An unknown productId gets a blank label, so only the price is shown.
                            mediumText(text = " ", size = 16.sp)
                        }
                    }
                    // Shows the selected package's formatted price 4 dp after the label. The row
                    // is centred horizontally, with 40 dp below it.
                    boldText(
                        text = premiumPackageList[selectedIndex.intValue].formattedPrice(),
                        modifier = Modifier.padding(start = 4.dp),
                        size = 16.sp
                    )
                }
            }
        }
    }
}
