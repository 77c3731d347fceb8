package app.result;

import app.result3.SelectedImage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the image to select. Its hash and equality come entirely from selectedImage.
 */
public final class SelectImage extends ResultEvent {

    public final SelectedImage selectedImage;

    public SelectImage(SelectedImage selectedImage) {
        // A null selection is rejected here, so selectedImage is never null afterwards.
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        this.selectedImage = selectedImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectImage)) {
            return false;
        }
        SelectImage selectImage = (SelectImage) obj;
        if (!Intrinsics.areEqual(this.selectedImage, selectImage.selectedImage)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to selectedImage, matching equals, which compares only that field.
     */
    @Override
    public final int hashCode() {
        return this.selectedImage.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectImage(selectedImage=" + this.selectedImage + ")";
    }
}
