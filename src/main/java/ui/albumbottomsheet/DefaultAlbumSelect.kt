/*
 * A no-op selection handler, used as SelectAlbumBottomSheet's default onAlbumSelect.
 */
package ui.albumbottomsheet

import model.Album

internal object DefaultAlbumSelect : (Album) -> Unit {
    override fun invoke(album: Album) {}
}
