/*
 * Draws the remix mode picker from two view models: the shared one supplies the mode list and
 * premium check, the picker's own one supplies the prompt text and the premium dialog flag. On
 * entry the screen pushes listItem into the shared view model once, then each row tap hands its
 * mode, index and comingFrom to NavHostBuilderLambda. The top bar's back handler is set during
 * composition, so it is registered before any tap can happen.
 */
package app.navigation2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drasaria.ListSelectorLambda
import app.event.Reset
import app.imagegen.Mode
import app.premium.carousel.PremiumDialog
import app.remix.ui.RemixModeItemContent
import app.ui.systembars.themeColors
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.mirator.drawai.R
import ui.state.TopBarState

/**
 * The remix mode picker in source form (SelectRemixModeScreenKt.kt holds its compiled form): the
 * prompt over the list of modes; listItem is marked as the selected mode on entry. A tap on a mode
 * goes through NavHostBuilderLambda's mode click (premium modes only for premium users, else the
 * premium dialog); back sends Reset.
 */
@Composable
fun SelectRemixModeScreen(
    sharedViewModel: SingleSharedViewModel,
    topBarState: TopBarState,
    comingFrom: String,
    listItem: Int,
    selectRemixModeViewModel: SelectRemixModeViewModel = hiltViewModel(),
    topLevelEvents: (Any?) -> Unit,
) {
    // Collecting as state makes the screen recompose whenever the shared state emits, so the list
    // below follows modeList.
    val sharedState by sharedViewModel.sharedState.collectAsState()
    // While this flow is true the premium dialog is composed over the screen.
    val showPremium by selectRemixModeViewModel.isPremiumFlow.collectAsState()
    // This runs on every recomposition, not just once, because it sits directly in the composable
    // body.
    topBarState.setOnBackClick { topLevelEvents(Reset.INSTANCE) }
    // The Unit key makes the effect run only when the screen first enters composition, so a new
    // listItem on a later recomposition is not sent again.
    LaunchedEffect(Unit) { sharedViewModel.setModeIndex(listItem) }
    if (showPremium) {
        // Dismissing writes false to isPremiumState; the dialog stays composed only while the
        // collected flow is still true.
        PremiumDialog(onDismiss = { selectRemixModeViewModel.isPremiumState.value = false })
    }
    val colors = MaterialTheme.themeColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(start = 16.dp, top = 13.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Label and prompt share one Text with two spans, so they wrap together as a single
        // paragraph.
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle(color = colors.labelText, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.gilroy_semibold)))) {
                    append(stringResource(R.string.prompt_colon) + " ")
                }
                withStyle(SpanStyle(color = colors.bodyText, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.gilroy_regular)))) {
                    // The prompt's current value is read at composition time.
                    append(selectRemixModeViewModel.promptText.value)
                }
            },
            modifier = Modifier.padding(bottom = 20.dp),
        )
        // Generics are erased, so this cast never fails by itself; an element of another type
        // fails only when modes[index] is read as a Mode.
        @Suppress("UNCHECKED_CAST")
        val modes = sharedState.modeList as List<Mode>
        // This is a plain call, not collected state, so a change of premium status shows only
        // after something else recomposes the screen.
        val isPremium = sharedViewModel.premiumManager.isPremium()
        LazyColumn(
            contentPadding = PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The list has one item per mode, with indexes 0 to modes.size - 1; for three modes
            // that is 0, 1 and 2.
            items(modes.size, contentType = ListSelectorLambda(modes, 7)) { index ->
                val mode = modes[index]
                Column(
                    Modifier.clickable {
                        // The whole row is the click target; the index passed is the row's
                        // position in modeList.
                        NavHostBuilderLambda(mode, selectRemixModeViewModel, sharedViewModel, index, comingFrom, topLevelEvents).invoke(null)
                    },
                ) {
                    RemixModeItemContent(mode, isPremium)
                }
            }
        }
    }
}
