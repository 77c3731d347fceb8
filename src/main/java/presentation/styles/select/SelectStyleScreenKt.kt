/*
 * Renders the style picker as a three-column grid with one cell per entry in the shared view
 * model's style list. The shared UI state, the view model's isLoadingFlow and a local hasNavigated
 * flag are read here and passed to StyleGridContent, which builds each cell. A true value in
 * isLoadingFlow shows a premium dialog over the grid.
 */
package presentation.styles.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.NavEvent
import app.drasaria.ListSelectorLambda
import app.premium.carousel.PremiumDialog
import app.result.StyleGridContent
import app.sharing.rememberValue
import app.ui.systembars.themeColors
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel
import ui.state.TopBarState

@Composable
fun SelectStyleScreen(
    sharedViewModel: SingleSharedViewModel,
    topBarState: TopBarState,
    comingFrom: String,
    index: Int,
    model: SelectStyleViewModel = hiltViewModel(),
    topLevelEvents: (NavEvent) -> Unit
)
{

    // Collecting the shared UI state makes the screen recompose whenever that state changes.
    val state = sharedViewModel.uiState.collectAsState().value
    val isLoading = model.isLoadingFlow.collectAsState()
    // Keyed on topLevelEvents, so the wrapped back handler is rebuilt only when a different
    // callback instance arrives, even though it is re-registered on every recomposition.
    val back = remember(topLevelEvents) { rememberValue(topLevelEvents) }
    topBarState.setOnBackClick(back)
    // Starts true, so StyleSelectAction ignores taps until the flag is cleared to false; it turns
    // true again after each accepted selection.
    val hasNavigated = remember{ mutableStateOf(true) }

    if (isLoading.value)
    {
        // Dismissing hands a false BooleanFlag to the view model, the counterpart of the true flag
        // StyleSelectAction sends for a locked premium style.
        PremiumDialog( onDismiss =
        {
            model.handleAction(BooleanFlag
            (
            false
            ))
        })
    }
    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect( Unit, ResultEvent(hasNavigated))
    Box(modifier =  Modifier
        .fillMaxSize()
        .background(MaterialTheme.themeColors.background)
       .padding(start = 16.dp, top = 13.dp, end = 16.dp))
    {
        // Bottom content padding equals the navigation bar inset, so the last row can scroll clear
        // of the system navigation bar.
        LazyVerticalGrid(
            modifier = Modifier.align(Alignment.TopCenter),
            columns =  GridCells.Fixed(3),
            contentPadding = PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One item per style; the item position arrives as `it`.
            items (count = state.stylesList.size, contentType = ListSelectorLambda(state.stylesList, 0))
            {
                // StyleGridContent returns a function that is called with the grid item scope and
                // position to emit the cell. Every cell gets the same screen-level index as
                // styleIndex, and the list is passed through an unchecked cast to List<Any>.
                StyleGridContent(
                    stylesList = state.stylesList as List<Any>,
                    styleIndex = index,
                    viewModel = model,
                    sharedViewModel = sharedViewModel,
                    hasNavigated = hasNavigated,
                    comingFrom = comingFrom,
                    onEvent = {
                        topLevelEvents(it)
                    }
                )(this, it)

            }

        }

    }


}
