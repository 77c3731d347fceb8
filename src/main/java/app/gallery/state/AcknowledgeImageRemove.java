/*
 * An event in the DefaultLambdas family that carries exactly one SelectedImage. Equality, hash and
 * text form all depend on that image alone, so two events built from equal images compare equal.
 * The constructor rejects a null image.
 */
package app.gallery.state;

import kotlin.jvm.internal.Intrinsics;
import app.result3.SelectedImage;

public final class AcknowledgeImageRemove extends DefaultLambdas {
    public final SelectedImage selectedImage;

    @Override
    public int hashCode() {
        return this.selectedImage.hashCode();
    }

    @Override
    public String toString() {
        return "AcknowledgeImageRemove(selectedImage=" + this.selectedImage + ")";
    }

    public AcknowledgeImageRemove(SelectedImage selectedImage) {
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        this.selectedImage = selectedImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)  return true;

        if (!(obj instanceof AcknowledgeImageRemove)) return false;

        if (!Intrinsics.areEqual(
                this.selectedImage, ((AcknowledgeImageRemove) obj).selectedImage)) return false;
        return true;
    }
}
