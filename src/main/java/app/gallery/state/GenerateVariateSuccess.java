/*
 * An event in the DefaultLambdas family that carries one SelectedImage. Its equals, hashCode and
 * toString all depend on that image only, so two variation-success events with equal images are
 * equal.
 */
package app.gallery.state;

import kotlin.jvm.internal.Intrinsics;
import app.result3.SelectedImage;

public final class GenerateVariateSuccess extends DefaultLambdas {
    public final SelectedImage selectedImage;

    @Override
    public int hashCode() {
        return this.selectedImage.hashCode();
    }

    @Override
    public String toString() {
        return "GenerateVariateSuccess(selectedImage=" + this.selectedImage + ")";
    }

    public GenerateVariateSuccess(SelectedImage selectedImage) {
        this.selectedImage = selectedImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)  return true;

        if (!(obj instanceof GenerateVariateSuccess)) return false;

        return Intrinsics.areEqual(this.selectedImage, ((GenerateVariateSuccess) obj).selectedImage);
    }
}
