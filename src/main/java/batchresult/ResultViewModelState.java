/*
 * State held in the view model's state flow and replaced as a whole, never changed in place. Each
 * updater in this package reads the current instance, builds a new one with copy, and installs it
 * with compareAndSet. copy takes a bitmask that says which fields keep their old value and which
 * come from the arguments, so callers can change a few fields without restating the rest.
 * toUiState maps the state to one of two screen variants depending only on whether imagesList is
 * empty. The four reference fields are non-null, checked in both the constructor and copy.
 */
package batchresult;

import batch.BatchResultUiModel;

import com.google.android.gms.internal.ads.fl_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResultViewModelState {
    public final boolean isLoading;

    /**
     * Empty means toUiState returns NoImagesState; non-empty means HasImagesState.
     */
    public final List<BatchResultUiModel> imagesList;

    /**
     * Required even when imagesList is empty. The loading and error updaters keep it through mask
     * bit 4, so it carries the previous selection.
     */
    public final BatchResultUiModel selectedImageModel;

    public final String errorMessages;

    public final String imageUriToShare;
    public final boolean showSavedToast;
    public final boolean allImagesSaved;
    public final boolean isSavingImagesInBatch;

    /**
     * Parameter order differs from the field order and from copy's argument order, so callers must
     * match positions.
     */
    public ResultViewModelState(
            BatchResultUiModel selectedImageModel,
            String errorMessages,
            String imageUriToShare,
            List<BatchResultUiModel> imagesList,
            boolean isLoading,
            boolean showSavedToast,
            boolean allImagesSaved,
            boolean isSavingImagesInBatch) {
        Intrinsics.checkNotNullParameter(imagesList, "imagesList");
        Intrinsics.checkNotNullParameter(selectedImageModel, "selectedImageModel");
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        Intrinsics.checkNotNullParameter(imageUriToShare, "imageUriToShare");
        this.isLoading = isLoading;
        this.imagesList = imagesList;
        this.selectedImageModel = selectedImageModel;
        this.errorMessages = errorMessages;
        this.imageUriToShare = imageUriToShare;
        this.showSavedToast = showSavedToast;
        this.allImagesSaved = allImagesSaved;
        this.isSavingImagesInBatch = isSavingImagesInBatch;
    }

    public final ResultUiState toUiState() {
        List<BatchResultUiModel> list = this.imagesList;
        // Only emptiness chooses the variant. A non-empty list gives HasImagesState even while
        // isLoading is true, and the flag is passed along.
        if (list.isEmpty()) {
            return new NoImagesState(this.isLoading, this.errorMessages);
        }
        return new HasImagesState(
                this.selectedImageModel,
                this.imageUriToShare,
                this.errorMessages,
                list,
                this.showSavedToast,
                this.allImagesSaved,
                this.isSavingImagesInBatch,
                this.isLoading);
    }

    /**
     * Bit values: 1 isLoading, 2 imagesList, 4 selectedImageModel, 8 errorMessages, 16
     * imageUriToShare, 32 showSavedToast, 64 allImagesSaved, 128 isSavingImagesInBatch; higher
     * bits have no effect. For example, mask 207 is 128+64+8+4+2+1, so only the URI and
     * showSavedToast come from the arguments. That is why ShareUriUpdater can pass null for the
     * other references.
     */
    public static ResultViewModelState copy(
            ResultViewModelState state,
            boolean isLoading,
            List imagesList,
            BatchResultUiModel selectedImageModel,
            String errorMessages,
            String imageUriToShare,
            boolean showSavedToast,
            boolean allImagesSaved,
            boolean isSavingImagesInBatch,
            int mask) {
        // Each set bit in the mask keeps the current value of the matching field
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        List newImagesList = (mask & 2) != 0 ? state.imagesList : imagesList;
        BatchResultUiModel newSelectedImageModel =
                (mask & 4) != 0 ? state.selectedImageModel : selectedImageModel;
        String newErrorMessages = (mask & 8) != 0 ? state.errorMessages : errorMessages;
        String newImageUriToShare = (mask & 16) != 0 ? state.imageUriToShare : imageUriToShare;
        boolean newShowSavedToast = (mask & 32) != 0 ? state.showSavedToast : showSavedToast;
        boolean newAllImagesSaved = (mask & 64) != 0 ? state.allImagesSaved : allImagesSaved;
        boolean newIsSavingImagesInBatch = (mask & 128) != 0 ? state.isSavingImagesInBatch : isSavingImagesInBatch;
        state.getClass();
        // These checks run on the chosen values, so a null argument throws only if its bit is
        // clear. For example, mask 0 with a null imagesList throws here.
        Intrinsics.checkNotNullParameter(newImagesList, "imagesList");
        Intrinsics.checkNotNullParameter(newSelectedImageModel, "selectedImageModel");
        Intrinsics.checkNotNullParameter(newErrorMessages, "errorMessages");
        Intrinsics.checkNotNullParameter(newImageUriToShare, "imageUriToShare");
        return new ResultViewModelState(
                newSelectedImageModel,
                newErrorMessages,
                newImageUriToShare,
                newImagesList,
                newIsLoading,
                newShowSavedToast,
                newAllImagesSaved,
                newIsSavingImagesInBatch);
    }

    @Override
    public final int hashCode() {
        // Folds isLoading, the list, the selection, the error text, the share URI and then the
        // three flags in field order, using a factor of 31. The running hash and 31 go to
        // combineHash and fl_2.b, and the last flag is added with no multiply after it.
        int hash = (this.selectedImageModel.hashCode()
                        + androidx.compose.material3.c_2.combineHash(this.imagesList, (this.isLoading ? 1 : 0) * 31, 31))
                * 31;
        String str = this.errorMessages;
        boolean showSavedToast = this.showSavedToast;
        boolean allImagesSaved = this.allImagesSaved;
        boolean isSavingImagesInBatch = this.isSavingImagesInBatch;
        return ((((fl_2.b(this.imageUriToShare, fl_2.b(str, hash, 31), 31)
                                        + (showSavedToast ? 1 : 0))
                                * 31)
                        + (allImagesSaved ? 1 : 0))
                * 31)
                + (isSavingImagesInBatch ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ResultViewModelState(isLoading="
                + this.isLoading
                + ", imagesList="
                + this.imagesList
                + ", selectedImageModel="
                + this.selectedImageModel
                + ", errorMessages="
                + this.errorMessages
                + ", imageUriToShare="
                + this.imageUriToShare
                + ", showSavedToast="
                + this.showSavedToast
                + ", allImagesSaved="
                + this.allImagesSaved
                + ", isSavingImagesInBatch="
                + this.isSavingImagesInBatch
                + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultViewModelState)) {
            return false;
        }
        ResultViewModelState resultViewModelState = (ResultViewModelState) obj;
        // Compares the same eight fields that hashCode uses, so equal states hash alike.
        // References go through the null-aware areEqual.
        return this.isLoading == resultViewModelState.isLoading
                && Intrinsics.areEqual(this.imagesList, resultViewModelState.imagesList)
                && Intrinsics.areEqual(this.selectedImageModel, resultViewModelState.selectedImageModel)
                && Intrinsics.areEqual(this.errorMessages, resultViewModelState.errorMessages)
                && Intrinsics.areEqual(this.imageUriToShare, resultViewModelState.imageUriToShare)
                && this.showSavedToast == resultViewModelState.showSavedToast
                && this.allImagesSaved == resultViewModelState.allImagesSaved
                && this.isSavingImagesInBatch == resultViewModelState.isSavingImagesInBatch;
    }
}
