package app.editor.events;

import app.result3.SelectedImage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the image to select. The argument is checked with
 * Intrinsics.checkNotNullParameter and stored as given; equality and hash depend only on it.
 */
public final class SelectImage extends SpecialNames {
    public final SelectedImage selectedImage;

    public SelectImage(SelectedImage selectedImage) {
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        this.selectedImage = selectedImage;
    }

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

    public final int hashCode() {
        return this.selectedImage.hashCode();
    }

    public final String toString() {
        return "SelectImage(selectedImage=" + this.selectedImage + ")";
    }
}
