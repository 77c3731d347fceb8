/*
 * Action that carries the image model the user picked. Equality and hashing use only that model,
 * so two selections of the same image compare equal and hash alike.
 */
package batchresult;

import action.Action;

import batch.BatchResultUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeImageSelection extends Action {

    public final BatchResultUiModel imageModel;

    public ChangeImageSelection(BatchResultUiModel imageModel) {
        // A null model throws here, before the field is set, so an instance never holds a null
        // imageModel.
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        this.imageModel = imageModel;
    }

    @Override
    public final String toString() {
        return "ChangeImageSelection(imageModel=" + this.imageModel + ')';
    }

    @Override
    public final int hashCode() {
        return this.imageModel.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangeImageSelection) && Intrinsics.areEqual(this.imageModel, ((ChangeImageSelection) obj).imageModel);
    }
}
