/*
 * Prompt event carrying the prompt model to delete, with value equality so that two events for
 * equal models compare equal and hash alike.
 */
package app.drasaria;

import app.prompt.model.DrataNiaModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePrompt extends PromptEvent {

    public final DrataNiaModel promptModel;

    public DeletePrompt(DrataNiaModel promptModel) {
        super();
        this.promptModel = promptModel;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeletePrompt)) {
            return false;
        }
        DeletePrompt deletePrompt = (DeletePrompt) object;
        // Intrinsics.areEqual is null-safe, so two events with null models are equal here.
        return Intrinsics.areEqual(promptModel, deletePrompt.promptModel);
    }

    public final int hashCode() {
        return promptModel.hashCode();
    }

    public final String toString() {
        return "DeletePrompt(promptModel=" + promptModel + ")";
    }
}
