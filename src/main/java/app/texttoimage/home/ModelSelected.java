/*
 * Home action naming the ImageModel that was picked, equal to another selection of an equal model.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

import app.imagegen.ImageModel;

public final class ModelSelected extends HomeAction {

    public final ImageModel model;

    public ModelSelected(ImageModel model) {
        super();
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelSelected)) {
            return false;
        }
        ModelSelected other = (ModelSelected) o;
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to ImageModel.hashCode to match equals; the model must be non-null here, even
        // though equals accepts null.
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelSelected(model=" + model + ")";
    }
}
