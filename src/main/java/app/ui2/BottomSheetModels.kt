/*
 * Shows a bottom sheet for picking an image model. BottomSheetModels creates the sheet state and
 * passes its search query to BottomSheetModelsContent, which filters the list by name and lays it
 * out as a two-column grid. Selection, premium taps and dismissal go back to the caller through
 * the passed callbacks.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imagegen.ImageModel
import com.mirator.drawai.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetModels(
    onDismissModelBottomSheet: () -> Unit,
    selectModel: (ImageModel) -> Unit,
    selectedModelId: Int?,
    models: List<ImageModel>? = null,
    showPremium: Boolean,
    premiumModelTapped: () -> Unit,
    contentPadding: PaddingValues = WindowInsets.statusBars.asPaddingValues()
) {
    // The same state object is handed to the sheet and also read for searchQuery when the content
    // is built.
    val state = rememberCustomSheetState()
    BottomSheetCustom(
        state = state,
        onDismiss = { onDismissModelBottomSheet() },
        titleText = stringResource(R.string.select_model),
        innerPadding = contentPadding,
        sheetContent = {
            BottomSheetModelsContent(models, selectedModelId, showPremium, premiumModelTapped, selectModel, state.searchQuery)
        }
    )
}

@Composable
fun BottomSheetModelsContent(
    models: List<ImageModel>?,
    selectedModelId: Int?,
    showPremium: Boolean,
    onPremiumTapped: () -> Unit,
    onModelSelected: (ImageModel) -> Unit,
    searchQuery: String
) {
    // A non-empty query keeps the models whose name contains it, ignoring case, so "xl" matches a
    // name "SDXL". An empty query passes the list through as it is, and a null list stays null
    // either way.
    val filteredModels = if (searchQuery.length > 0) {
        models?.filter { model ->
            model.name.contains(searchQuery, ignoreCase = true)
        }
    } else {
        models
    }

    Box(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp, end = 8.dp)) {
        // Two fixed columns with 8dp gaps are used. The bottom content padding equals the
        // navigation bar inset, so the last row can scroll clear of it. BottomSheetModelItems
        // renders the cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.align(Alignment.TopCenter),
            contentPadding = PaddingValues(
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = { BottomSheetModelItems(
                selectedModelId = selectedModelId,
                models = filteredModels,
                showPremium = showPremium,
                onModelSelected = onModelSelected,
                onPremiumTapped = onPremiumTapped
            ) }
        )
    }
}
