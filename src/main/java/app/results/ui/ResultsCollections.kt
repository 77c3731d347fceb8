/*
 * Shows the collection picked by the selection's collectionIndex and puts a confirmation dialog
 * before any removal. A remove request from the row stores the image and raises both dialog flags.
 * Confirming clears isRemoveEnabled and calls onItemRemove, and dismissing clears
 * showConfirmDialog. Selections coming back from the row are copied with the current
 * collectionIndex before they reach onItemSelected.
 */
package app.results.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.imagegen.ImagesCollection
import app.result3.SelectedImage
import app.dialog.DiscardDialog

@Composable
fun ResultsCollections(
    modifier: Modifier = Modifier,
    collectionsList: List<ImagesCollection>,
    selectedImage: SelectedImage,
    onItemSelected: (SelectedImage) -> Unit,
    onItemRemove: (SelectedImage) -> Unit,
) {
    val showConfirmDialog = remember { mutableStateOf(false) }
    val isRemoveEnabled = remember { mutableStateOf(true) }
    val itemToRemove = remember { mutableStateOf(SelectedImage()) }

    // The confirmation dialog is only shown while both flags are set.
    if (showConfirmDialog.value && isRemoveEnabled.value) {
        DiscardDialog(
            remember(showConfirmDialog) { { showConfirmDialog.value = false } },
            remember(isRemoveEnabled, onItemRemove, selectedImage) {
                { _: Any? ->
                    isRemoveEnabled.value = false
                    onItemRemove(selectedImage)
                }
            }
        )
    }

    // getOrNull gives null for a negative index or one past the end, for example 3 with two
    // collections. In that case a placeholder collection of null and zero values is shown.
    val singleResultCollection: ImagesCollection =
        collectionsList.getOrNull(selectedImage.collectionIndex) ?: ImagesCollection(null, null, null, 0, null, 0, 0, null, 0f, 0f, 0f, null, null, null, null, null, false, 0x7FFFF)

    // The delete icon is hidden only when there is exactly one collection holding exactly one
    // image. An empty list short-circuits on the size check before index 0 is read.
    SingleResultCollection(
        modifier = modifier,
        singleResultCollection = singleResultCollection,
        imageIndex = selectedImage,
        onItemSelected = remember(onItemSelected, selectedImage) {
            { image: SelectedImage ->
                onItemSelected(SelectedImage.copy(image, selectedImage.collectionIndex, 0, 0, 6))
            }
        },
        onItemRemove = remember(isRemoveEnabled, onItemRemove, selectedImage, showConfirmDialog, itemToRemove) {
            { image: SelectedImage ->
                itemToRemove.value = image
                // Confirming a removal sets this flag to false. Without resetting it here, the
                // dialog would stay hidden for every later request.
                isRemoveEnabled.value = true
                showConfirmDialog.value = true
            }
        },
        displayDeleteIcon = collectionsList.size != 1 || collectionsList[0].generatedImagesList.size != 1
    )
}
