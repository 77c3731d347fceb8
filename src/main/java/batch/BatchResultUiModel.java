/*
 * Holds one batch-generated image result for the UI: its image string, the Uri it was saved under,
 * and whether it is selected and downloaded. Equality, hashing and text form all cover these four
 * fields, so two entries match only when every field agrees.
 */
package batch;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class BatchResultUiModel {

    public final String image;
    /**
     * Starts null and is public and mutable, so assigning a Uri later also changes what equals and
     * hashCode report.
     */
    public Uri savedImageUri;
    public boolean isSelected;
    public boolean downloaded;

    /**
     * Bit 1 of n replaces the given image with an empty string, and bit 4 forces isSelected to
     * false. For n = 5 both defaults apply, while n = 0 keeps both arguments as passed.
     */
    public BatchResultUiModel(String image, boolean isSelected, int n) {
        String image2 = (n & 1) != 0 ? "" : image;
        boolean isSelected2 = (n & 4) != 0 ? false : isSelected;
        Intrinsics.checkNotNullParameter(image2, "image");
        this.image = image2;
        this.savedImageUri = null;
        this.isSelected = isSelected2;
        this.downloaded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatchResultUiModel)) return false;
        BatchResultUiModel batchResultUiModel = (BatchResultUiModel) other;
        if (!Intrinsics.areEqual(this.image, batchResultUiModel.image)) return false;
        if (!Intrinsics.areEqual(this.savedImageUri, batchResultUiModel.savedImageUri)) return false;
        if (!this.isSelected == batchResultUiModel.isSelected) return false;
        return this.downloaded == batchResultUiModel.downloaded;
    }

    @Override
    public final int hashCode() {
        int result = this.image.hashCode();
        Uri uri = this.savedImageUri;
        // Folds the Uri in with multiplier 31, counting null as 0. Each flag then adds 1 or 0
        // before the next multiply.
        result = (result * 31 + ((uri == null) ? 0 : uri.hashCode())) * 31;
        boolean z = this.isSelected;
        result = (result + (z ? 1 : 0)) * 31;
        z = this.downloaded;
        return result + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        String image = this.image;
        Uri uri = this.savedImageUri;
        boolean isSelected = this.isSelected;
        boolean downloaded = this.downloaded;
        StringBuilder sb = new StringBuilder("BatchResultUiModel(image=");
        sb.append(image);
        sb.append(", savedImageUri=");
        sb.append(uri);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", downloaded=");
        sb.append(downloaded);
        sb.append(")");
        return sb.toString();
    }
}
