/*
 * Destination for the "photo lab gallery" state that carries just an album. The navigate-to string
 * is fixed to empty in the constructor, so equality and hash in effect vary only with the album.
 */
package app.prompt.state;

import java.util.Objects;

import model.Album;

public final class MelbeRaGallery implements GalleryDestination {
    public final Album album;
    public final String navigateTo;

    public MelbeRaGallery(Album album) {
        super();
        this.album = album;
        this.navigateTo = "";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MelbeRaGallery)) {
            return false;
        }
        return Objects.equals(this.album, ((MelbeRaGallery)other).album) ? Objects.equals(this.navigateTo, ((MelbeRaGallery)other).navigateTo) : false;
    }

    @Override  // app.prompt.state.GalleryDestination
    public String getNavigateTo() {
        return this.navigateTo;
    }

    @Override
    public int hashCode() {
        // album.hashCode is called directly, so a null album must not be hashed, though equals
        // accepts it.
        return this.navigateTo.hashCode() + this.album.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "MelbeRaGallery(album=" + this.album + ", navigateTo=" + this.navigateTo + ")";
    }
}
