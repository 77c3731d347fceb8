/*
 * Home event payload naming the chosen ImageModel. It equals another ModelSelected when the models
 * are equal under Intrinsics.areEqual, and is hashed by the model's own hashCode.
 */
package app.drasaria;

import app.imagegen.ImageModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModelSelected extends HomeEventPayload {
    public final ImageModel model;

    public ModelSelected(ImageModel model) {
        super();
        this.model = model;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelSelected)) {
            return false;
        }
        return Intrinsics.areEqual(model, ((ModelSelected) obj).model);
    }

    public int hashCode() {
        return model.hashCode();
    }

    public String toString() {
        return "ModelSelected(model=" + model + ')';
    }
}
