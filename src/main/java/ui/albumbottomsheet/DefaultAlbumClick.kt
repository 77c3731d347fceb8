/*
 * A no-op click handler that AlbumItem uses when no callback is given.
 */
package ui.albumbottomsheet

import model.Album

internal object DefaultAlbumClick : (Album) -> Unit {
    override fun invoke(
        album: Album,
    ) {
    }
}
