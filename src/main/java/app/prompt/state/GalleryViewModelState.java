/*
 * Holds the gallery screen's view state in six final fields and gives value equality, hashing and
 * a readable form over all of them. copy derives variants, with an int mask choosing for each
 * field between the old state and the new arguments. resolveDestination turns the state into a
 * GalleryDestination by matching galleryState: it builds a MelbeRaGallery or a
 * PromptGeneratorGallery from the other fields, or returns the shared NoNavigation.
 */
package app.prompt.state;

import java.util.List;
import java.util.Objects;

import screens.GallerySelectedScreen;
import model.Album;

public final class GalleryViewModelState {
    public final String galleryState;
    public final String navigateTo;
    public final Album album;
    public final List buttonsList;
    public final GallerySelectedScreen pmGallerySelectedScreen;
    public final boolean showAlbumSelectionBottomSheet;

    public GalleryViewModelState(String galleryState, String navigateTo, Album album, List buttonsList, GallerySelectedScreen pmGallerySelectedScreen, boolean showAlbumSelectionBottomSheet) {
        super();
        this.galleryState = galleryState;
        this.navigateTo = navigateTo;
        this.album = album;
        this.buttonsList = buttonsList;
        this.pmGallerySelectedScreen = pmGallerySelectedScreen;
        this.showAlbumSelectionBottomSheet = showAlbumSelectionBottomSheet;
    }

    // Each set bit of the mask keeps the state's own value; the album has no argument and is only kept through its bit.
    public static GalleryViewModelState copy(GalleryViewModelState state, String galleryState, String navigateTo, List buttonsList, GallerySelectedScreen pmGallerySelectedScreen, boolean showAlbumSelectionBottomSheet, int mask) {
        // Mask 0x3F keeps all six old values, so the result equals the state. Mask 5 (bits 1 and
        // 4) keeps galleryState and album and takes the other four from the arguments.
        String newGalleryState = (mask & 1) != 0 ? state.galleryState : galleryState;
        String newNavigateTo = (mask & 2) != 0 ? state.navigateTo : navigateTo;
        // With bit 4 clear the album becomes null, so mask 0 drops an album the state had.
        Album newAlbum = (mask & 4) != 0 ? state.album : null;
        List newButtonsList = (mask & 8) != 0 ? state.buttonsList : buttonsList;
        GallerySelectedScreen newSelectedScreen = (mask & 0x10) != 0 ? state.pmGallerySelectedScreen : pmGallerySelectedScreen;
        boolean newShowSheet = (mask & 0x20) != 0 ? state.showAlbumSelectionBottomSheet : showAlbumSelectionBottomSheet;
        return new GalleryViewModelState(newGalleryState, newNavigateTo, newAlbum, newButtonsList, newSelectedScreen, newShowSheet);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GalleryViewModelState)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch ends the check.
        // References go through Objects.equals, so two nulls count as equal, and the flag goes
        // through ==.
        return Objects.equals(this.galleryState, ((GalleryViewModelState)other).galleryState) ? (Objects.equals(this.navigateTo, ((GalleryViewModelState)other).navigateTo) ? (Objects.equals(this.album, ((GalleryViewModelState)other).album) ? (Objects.equals(this.buttonsList, ((GalleryViewModelState)other).buttonsList) ? (Objects.equals(this.pmGallerySelectedScreen, ((GalleryViewModelState)other).pmGallerySelectedScreen) ? this.showAlbumSelectionBottomSheet == ((GalleryViewModelState)other).showAlbumSelectionBottomSheet : false) : false) : false) : false) : false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h*31 plus the next field's hash, wrapping on
        // int overflow. It calls hashCode on each of the five reference fields, so every one must
        // be non-null here, unlike in equals.
        int withScreen = (this.pmGallerySelectedScreen.hashCode() + (this.buttonsList.hashCode() + (this.album.hashCode() + (this.navigateTo.hashCode() + this.galleryState.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
        // The flag is the last term, 1 or 0, so states that differ only in it hash one apart.
        return this.showAlbumSelectionBottomSheet ? withScreen + 1 : withScreen + 0;
    }

    /**
     * Exact, case-sensitive match on galleryState; null or any other text yields the shared
     * NoNavigation. MelbeRaGallery keeps only the album. A new destination is built on every
     * call, so compare results with equals.
     */
    public final GalleryDestination resolveDestination() {
        // The prompt generator branch carries every field but galleryState, so its getNavigateTo
        // returns this state's navigateTo, while the MelbeRaGallery branch reports an empty one.
        return Objects.equals(this.galleryState, "photo lab gallery") ? new MelbeRaGallery(this.album) : (Objects.equals(this.galleryState, "prompt generator gallery") ? new PromptGeneratorGallery(this.album, this.buttonsList, this.pmGallerySelectedScreen, this.navigateTo, this.showAlbumSelectionBottomSheet) : NoNavigation.Instance);
    }

    @Override
    public String toString() {
        return "GalleryViewModelState(galleryState=" + this.galleryState + ", navigateTo=" + this.navigateTo + ", album=" + this.album + ", buttonsList=" + this.buttonsList + ", pmGallerySelectedScreen=" + this.pmGallerySelectedScreen + ", showAlbumSelectionBottomSheet=" + this.showAlbumSelectionBottomSheet + ")";
    }
}
