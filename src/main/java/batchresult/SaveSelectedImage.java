/*
 * Action that asks to save one image, with a flag for whether to continue to the share screen
 * afterwards. Equality and hashing cover both fields, so the same image with different flags gives
 * two distinct actions.
 */
package batchresult;

import action.Action;

import batch.BatchResultUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSelectedImage extends Action {

    public final BatchResultUiModel imageModel;
    public final boolean navigateToShareScreen;

    public SaveSelectedImage(BatchResultUiModel imageModel, boolean navigateToShareScreen) {
        // A null model throws before either field is set.
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        this.imageModel = imageModel;
        this.navigateToShareScreen = navigateToShareScreen;
    }

    @Override
    public final String toString() {
        return "SaveSelectedImage(imageModel=" + this.imageModel + ", navigateToShareScreen=" + this.navigateToShareScreen + ')';
    }

    @Override
    public final int hashCode() {
        // Example: the model hash times 31, plus 1 when navigateToShareScreen is true, so the two
        // flag values differ by 1.
        int hash = this.imageModel.hashCode() * 31;
        return hash + (this.navigateToShareScreen ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveSelectedImage)) {
            return false;
        }
        SaveSelectedImage saveSelectedImage = (SaveSelectedImage) obj;
        return Intrinsics.areEqual(this.imageModel, saveSelectedImage.imageModel) && this.navigateToShareScreen == saveSelectedImage.navigateToShareScreen;
    }
}
