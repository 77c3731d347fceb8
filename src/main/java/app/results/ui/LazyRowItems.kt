/*
 * Fills a lazy list scope with one item per generated image in the collection. Each item's content
 * is built by GridItemsContent, from the list together with the selection, callbacks, index and
 * delete-icon flag.
 */
package app.results.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.imagegen.ImagesCollection
import app.drasaria.ListSelectorLambda
import app.result3.SelectedImage
import app.ui2.GridItemsContent

class LazyRowItems(
    private val collection: ImagesCollection,
    private val selectedImage: SelectedImage,
    private val onItemSelected: (SelectedImage) -> Unit,
    private val index: Int,
    private val onItemRemove: (SelectedImage) -> Unit,
    private val displayDeleteIcon: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = collection.generatedImagesList
        // With no key, items are identified by their position. The integer passed to
        // composableLambdaInstance is its group key, and true marks the lambda as tracked.
        scope.items(
            count = list.size,
            key = null,
            contentType = ListSelectorLambda(list, 6),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                GridItemsContent(list, selectedImage, onItemSelected, index, onItemRemove, displayDeleteIcon)
            )
        )
    }
}
