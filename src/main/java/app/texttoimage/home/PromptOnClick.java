/*
 * Prompt action for a tap on a DrataNiaModel, equal to another tap on an equal model.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

import app.prompt.model.DrataNiaModel;

public final class PromptOnClick extends PromptAction {

    public final DrataNiaModel promptModel;

    public PromptOnClick(DrataNiaModel promptModel) {
        super();
        this.promptModel = promptModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptOnClick)) {
            return false;
        }
        PromptOnClick other = (PromptOnClick) o;

        if (!Intrinsics.areEqual(promptModel, other.promptModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes through the model to match equals; this call needs a non-null model, unlike
        // areEqual in equals.
        return promptModel.hashCode();
    }

    @Override
    public final String toString() {
        return "PromptOnClick(promptModel=" + promptModel + ")";
    }
}
