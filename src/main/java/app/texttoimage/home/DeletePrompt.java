/*
 * Prompt action asking for removal of the given DrataNiaModel; two requests are equal when their
 * models are equal.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

import app.prompt.model.DrataNiaModel;

public final class DeletePrompt extends PromptAction {

    public final DrataNiaModel promptModel;

    public DeletePrompt(DrataNiaModel promptModel) {
        super();
        this.promptModel = promptModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeletePrompt)) {
            return false;
        }
        DeletePrompt other = (DeletePrompt) o;

        // areEqual accepts null on either side, but hashCode calls the model directly, so the
        // model must be non-null to be hashed.
        if (!Intrinsics.areEqual(promptModel, other.promptModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return promptModel.hashCode();
    }

    @Override
    public final String toString() {
        return "DeletePrompt(promptModel=" + promptModel + ")";
    }
}
