package sheets

import androidx.compose.runtime.Composable
import app.imagegen.ImageModel
import app.ui2.BottomSheetModels

/** The model picker sheet in the argument names the image remix home uses. */
@Composable
fun showBottomSheetModels(
    onDismiss: () -> Unit,
    onModelSelected: (ImageModel) -> Unit,
    selectedModelId: Int?,
    models: List<ImageModel>?,
    isPremium: Boolean,
    onMoreClick: () -> Unit,
) {
    BottomSheetModels(onDismiss, onModelSelected, selectedModelId, models, isPremium, onMoreClick)
}
