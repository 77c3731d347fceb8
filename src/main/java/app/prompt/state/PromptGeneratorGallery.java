/*
 * Destination that resolveDestination builds for the "prompt generator gallery" state. It holds
 * the album, button list, selected screen, navigate-to string and bottom-sheet flag copied from
 * that state. getNavigateTo hands back the stored string unchanged, and equals, hashCode and
 * toString cover the five fields in declaration order.
 */
package app.prompt.state;

import java.util.List;
import java.util.Objects;

import screens.GallerySelectedScreen;
import model.Album;

public final class PromptGeneratorGallery implements GalleryDestination {
    public final Album album;
    public final List buttonsList;
    public final GallerySelectedScreen selectedScreen;
    public final String navigateTo;
    /**
     * Takes its value from the state's showAlbumSelectionBottomSheet.
     */
    public final boolean showSelectAlbumBottomSheet;

    public PromptGeneratorGallery(Album album, List buttonsList, GallerySelectedScreen selectedScreen, String navigateTo, boolean showSelectAlbumBottomSheet) {
        super();
        this.album = album;
        this.buttonsList = buttonsList;
        this.selectedScreen = selectedScreen;
        this.navigateTo = navigateTo;
        this.showSelectAlbumBottomSheet = showSelectAlbumBottomSheet;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptGeneratorGallery)) {
            return false;
        }
        // Reference fields go through Objects.equals, so nulls on both sides match, and the flag
        // is checked last with ==.
        return Objects.equals(this.album, ((PromptGeneratorGallery)other).album) ? (Objects.equals(this.buttonsList, ((PromptGeneratorGallery)other).buttonsList) ? (Objects.equals(this.selectedScreen, ((PromptGeneratorGallery)other).selectedScreen) ? (Objects.equals(this.navigateTo, ((PromptGeneratorGallery)other).navigateTo) ? this.showSelectAlbumBottomSheet == ((PromptGeneratorGallery)other).showSelectAlbumBottomSheet : false) : false) : false) : false;
    }

    @Override  // app.prompt.state.GalleryDestination
    public String getNavigateTo() {
        return this.navigateTo;
    }

    @Override
    public int hashCode() {
        // Hashes album, buttonsList, selectedScreen and navigateTo as h*31 plus the next hash, so
        // all four must be non-null to be hashed; the flag then adds 1 or 0.
        int withNavigateTo = (this.navigateTo.hashCode() + (this.selectedScreen.hashCode() + (this.buttonsList.hashCode() + this.album.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
        return this.showSelectAlbumBottomSheet ? withNavigateTo + 1 : withNavigateTo + 0;
    }

    @Override
    public String toString() {
        return "PromptGeneratorGallery(album=" + this.album + ", buttonsList=" + this.buttonsList + ", selectedScreen=" + this.selectedScreen + ", navigateTo=" + this.navigateTo + ", showSelectAlbumBottomSheet=" + this.showSelectAlbumBottomSheet + ")";
    }
}
