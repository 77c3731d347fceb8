/*
 * Builds a composable item renderer that casts the element at each index to the type its kind
 * expects and wires a remembered click handler to the callback.
 */
package app.drasaria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.imagegen.Inspirations
import app.result3.InspirationItem
import ui.albumbottomsheet.AlbumItem
import albums.AlbumItem as AlbumUiModel

// Kinds 0-2 show inspiration grid items, other kinds show album list items
@Suppress("UNUSED_PARAMETER")
fun ItemsContentLambda(
    unusedFlag: Int,
    kind: Int,
    items: List<Any?>,
    onClick: (Any?) -> Unit
): @Composable Any.(Int) -> Unit = { index ->
    when (kind) {
        0, 1, 2 -> {
            val inspiration = items[index] as Inspirations
            // Remembered per callback and index so recomposition reuses one handler; kind 0 maps
            // to click kind 0, 1 to 3 and 2 to 5, which picks the dialog event type sent.
            val onItemClick = remember(onClick, index) {
                when (kind) {
                    0 -> IndexedClickLambda(index, 0, onClick)
                    1 -> IndexedClickLambda(index, 3, onClick)
                    else -> IndexedClickLambda(index, 5, onClick)
                }
            }
            InspirationItem(
                title = inspiration.prompt,
                thumbnail = inspiration.thumbnail,
                index = index,
                onSelect = onItemClick
            )
        }

        else -> {
            // An element of the wrong type for the kind throws ClassCastException here.
            val albumUiModel = items[index] as AlbumUiModel
            val onAlbumClick =
                remember(onClick) { { album: model.Album -> onClick(album) } }
            AlbumItem(albumUiModel, onAlbumClick)
        }
    }
}
