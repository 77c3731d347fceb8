/*
 * Fills a lazy row with one item per entry of packageName. Each item is drawn by a new
 * PromptTopButtonItem that gets the same list, packageManager, id and changed, plus the item's
 * index.
 */
package gallery.prompt_generator

import androidx.compose.foundation.lazy.LazyListScope

import app.prompt.state.PromptGeneratorGallery
import screens.GallerySelectedScreen

internal class PromptTopButtonsRow(
    private val packageName: List<GallerySelectedScreen>,
    private val packageManager: PromptGeneratorGallery,
    private val id: (GallerySelectedScreen) -> Unit,
    private val changed: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            count = packageName.size,
            itemContent = { PromptTopButtonItem(packageName, packageManager, id, changed)(this, it) },
        )
    }
}
