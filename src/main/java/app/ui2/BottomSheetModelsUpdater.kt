/*
 * Holds the arguments for the model grid and, when invoked as a composable, passes the list,
 * selection, premium flag, callbacks and query to BottomSheetModelsContent as they were given.
 */
package app.ui2

import androidx.compose.runtime.Composable
import app.imagegen.ImageModel

class BottomSheetModelsUpdater(
    private val models: List<ImageModel>?,
    private val selectedModelId: Int?,
    private val showPremium: Boolean,
    private val onPremiumTapped: () -> Unit,
    private val onModelSelected: (ImageModel) -> Unit,
    private val searchQuery: String,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        BottomSheetModelsContent(
            models = models,
            selectedModelId = selectedModelId,
            showPremium = showPremium,
            onPremiumTapped = onPremiumTapped,
            onModelSelected = onModelSelected,
            searchQuery = searchQuery
        )
    }
}
