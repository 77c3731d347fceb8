/*
 * Immutable screen state used when there is at least one result image;
 * ResultViewModelState.toUiState builds it only when imagesList is non-empty. It holds the list,
 * the current selection, the share URI, three save-related flags, the loading flag and the error
 * text. Through ResultUiState it exposes the loading flag and error text, so a screen can read
 * them without knowing which variant it holds. Equality and hashing cover all eight fields.
 */
package batchresult;

import batch.BatchResultUiModel;

import com.google.android.gms.internal.ads.fl_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HasImagesState implements ResultUiState {

    public final List<BatchResultUiModel> imagesList;

    /**
     * Never null. In ResultViewModelState, updaters that clear the list still keep the previous
     * selection, so this can refer to an image from an earlier list.
     */
    public final BatchResultUiModel selectedImageModel;

    public final String imageUriToShare;

    public final boolean showSavedToast;

    public final boolean allImagesSaved;

    public final boolean isSavingImagesInBatch;

    public final boolean isLoading;

    public final String errorMessages;

    /**
     * Parameter order differs from both the field order and ResultViewModelState's constructor.
     * Callers must match positions exactly, because three Strings and four booleans can be swapped
     * without a compile error.
     */
    public HasImagesState(
            BatchResultUiModel selectedImageModel,
            String imageUriToShare,
            String errorMessages,
            List<BatchResultUiModel> imagesList,
            boolean showSavedToast,
            boolean allImagesSaved,
            boolean isSavingImagesInBatch,
            boolean isLoading) {
        // The four reference arguments are checked before any field is assigned, so a null throws
        // and no partly built state is returned.
        Intrinsics.checkNotNullParameter(imagesList, "imagesList");
        Intrinsics.checkNotNullParameter(selectedImageModel, "selectedImageModel");
        Intrinsics.checkNotNullParameter(imageUriToShare, "imageUriToShare");
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        this.imagesList = imagesList;
        this.selectedImageModel = selectedImageModel;
        this.imageUriToShare = imageUriToShare;
        this.showSavedToast = showSavedToast;
        this.allImagesSaved = allImagesSaved;
        this.isSavingImagesInBatch = isSavingImagesInBatch;
        this.isLoading = isLoading;
        this.errorMessages = errorMessages;
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final String getErrorMessages() {
        return this.errorMessages;
    }

    @Override
    public final String toString() {
        return "HasImages(imagesList=" + this.imagesList + ", selectedImageModel=" + this.selectedImageModel + ", imageUriToShare=" + this.imageUriToShare + ", showSavedToast=" + this.showSavedToast + ", allImagesSaved=" + this.allImagesSaved + ", isSavingImagesInBatch=" + this.isSavingImagesInBatch + ", isLoading=" + this.isLoading + ", errorMessages=" + this.errorMessages + ')';
    }

    @Override
    public final int hashCode() {
        // Seeds the hash as imagesList hash times 31 plus the selection hash, times 31, and then
        // passes the URI, the running hash and 31 to fl_2.b.
        int hash = (this.selectedImageModel.hashCode() + (this.imagesList.hashCode() * 31)) * 31;
        hash = fl_2.b(this.imageUriToShare, hash, 31);
        // Each flag adds 1 or 0 and then multiplies by 31. With all four flags false, these four
        // steps just multiply the running hash by 31 each time.
        hash = (hash + (this.showSavedToast ? 1 : 0)) * 31;
        hash = (hash + (this.allImagesSaved ? 1 : 0)) * 31;
        hash = (hash + (this.isSavingImagesInBatch ? 1 : 0)) * 31;
        hash = (hash + (this.isLoading ? 1 : 0)) * 31;
        // The error text hash is added last, with no multiply after it.
        return this.errorMessages.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasImagesState)) {
            return false;
        }
        HasImagesState hasImagesState = (HasImagesState) obj;
        // References are compared with the null-aware areEqual, which uses equals. Two different
        // list instances holding equal models in the same order therefore count as equal.
        return Intrinsics.areEqual(this.imagesList, hasImagesState.imagesList) && Intrinsics.areEqual(this.selectedImageModel, hasImagesState.selectedImageModel) && Intrinsics.areEqual(this.imageUriToShare, hasImagesState.imageUriToShare) && this.showSavedToast == hasImagesState.showSavedToast && this.allImagesSaved == hasImagesState.allImagesSaved && this.isSavingImagesInBatch == hasImagesState.isSavingImagesInBatch && this.isLoading == hasImagesState.isLoading && Intrinsics.areEqual(this.errorMessages, hasImagesState.errorMessages);
    }
}
