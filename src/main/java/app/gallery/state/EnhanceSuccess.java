/*
 * An event in the DefaultLambdas family that carries one non-null SelectedImage. It compares,
 * hashes and prints by that image only, so two success events for equal images are treated as the
 * same event.
 */
package app.gallery.state;

import kotlin.jvm.internal.Intrinsics;
import app.result3.SelectedImage;

public final class EnhanceSuccess extends DefaultLambdas {
    public final SelectedImage selectedImage;

    @Override
    public int hashCode() {
        return this.selectedImage.hashCode();
    }

    @Override
    public String toString() {
        return "EnhanceSuccess(selectedImage=" + this.selectedImage + ")";
    }

    public EnhanceSuccess(SelectedImage selectedImage) {
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        this.selectedImage = selectedImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)  return true;

        if (!(obj instanceof EnhanceSuccess)) return false;

        return Intrinsics.areEqual(this.selectedImage, ((EnhanceSuccess) obj).selectedImage);
    }
}
