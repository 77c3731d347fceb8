/*
 * Shows the finished result of a batch generation once the view model's state holds a URL: an
 * image preview, a share heading, a horizontal row of share targets and a button that leaves the
 * screen. The top bar's done and back actions and the bottom button all call the same
 * `onBackClick`, so every exit behaves the same. Preview height comes from the real display
 * height, read through `WindowManager` and converted to dp with the current density. Each share
 * target is drawn by `LazyItemRenderer`, which gets the context, the whole state and one share
 * text resolved here.
 */
package app.saved

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.systembars.themeColors
import app.ui.text.boldText
import app.ui.text.semiBoldText
import coil.compose.AsyncImage as c
import com.framework.ui.saved.BatchSavedViewModel
import com.mirator.drawai.R
import ui.state.TopBarState

@Composable
fun BatchSavedScreen(
    topBarState: TopBarState,
    model: BatchSavedViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {

    // One snapshot of the state is read per composition, and every part of the screen below uses
    // this same value.
    val state = model.state.value

    // These handlers are reassigned on each recomposition, so the top bar always holds the latest
    // `onBackClick`.
    topBarState.onDoneClick = { onBackClick() }
    topBarState.onBackClick = { onBackClick() }

    val context = LocalContext.current
    // Only the service lookup is remembered; the metrics below are re-read on every recomposition.
    val windowManager =
        remember { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    // Pixels become dp by dividing by the density: a 2400 px tall display at density 3.0 gives
    // 800.dp.
    val density = LocalDensity.current
    val screenWidth = with(density) { displayMetrics.widthPixels.toDp() }
    // Real display height in dp; the preview takes a third of it.
    val screenHeight = with(density) { displayMetrics.heightPixels.toDp() }

    // With a null URL nothing is composed, so the screen stays empty while the top bar handlers
    // set above still work.
    state.url?.let {


        Column(
            modifier = Modifier
                .background(MaterialTheme.themeColors.screenBackground)
                .padding(start = 28.dp, top = 13.dp, end = 28.dp, bottom = 28.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The `Box` lets the preview sit at the top while the share section is anchored to the
            // bottom, so neither one's size moves the other.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The wrapper and the image share the same height. With the 800.dp display
                    // above, both are about 266.7.dp tall.
                    Box(
                        modifier = Modifier.height(height = screenHeight / 3)
                    ) {
                        c(
                            model = it,
                            modifier = Modifier
                                .height(screenHeight / 3)
                                .clip(RoundedCornerShape(18.dp)),
                            contentScale = ContentScale.FillHeight,
                            contentDescription = "Generated Image Preview"
                        )
                    }
                }

                // `BottomCenter` pins the heading, the share row and the button to the bottom edge
                // of the full-size `Box`.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {
                    // The list is rebuilt on each composition. Targets appear left to right in
                    // list order, not in the order of their first numbers.
                    val list = listOf(
                        DrawerItem(1, R.drawable.insta),
                        DrawerItem(2, R.drawable.fb),
                        DrawerItem(7, R.drawable.pinterest),
                        DrawerItem(3, R.drawable.whatsapp),
                        DrawerItem(5, R.drawable.generic)
                    )

                    // The share text is resolved once in composition and handed as a plain string
                    // to every renderer.
                    val shareText = stringResource(R.string.share_text)
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        boldText(
                            text = stringResource(R.string.share),
                            color = MaterialTheme.themeColors.primaryText,
                            fontSize = 22.sp
                        )
                        semiBoldText(
                            text = stringResource(R.string.your_art_with_world),
                            fontSize = 22.sp,
                            color = MaterialTheme.themeColors.secondaryText,
                            modifier = Modifier.padding(start = 6.dp)
                        )
                    }

                    LazyRow(
                        modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(22.dp)
                    ) {
                        // Every target receives the same context, state and share text; only the
                        // `DrawerItem` differs.
                        items(list) { lst ->
                            LazyItemRenderer(lst, context, state, shareText)

                        }
                    }

                    // The button calls the same callback as the top bar, so leaving through it
                    // matches pressing back.
                    Button(
                        onClick = { onBackClick() },
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.themeColors.buttonContainer
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp
                        )
                    ) {
                        boldText(
                            text = stringResource(R.string.make_more),
                            fontSize = 18.sp
                        )

                    }


                }

            }
        }

    }

}
