/*
 * Home action carrying the full new negative prompt text, compared by string content rather than
 * identity.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class NegativePromptUpdated extends HomeAction {

    public final String updatedNegativePrompt;

    public NegativePromptUpdated(String updatedNegativePrompt) {
        super();
        this.updatedNegativePrompt = updatedNegativePrompt;
    }

    @Override
    public final String toString() {
        return "NegativePromptUpdated(updatedNegativePrompt=" + updatedNegativePrompt + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NegativePromptUpdated)) {
            return false;
        }
        NegativePromptUpdated other = (NegativePromptUpdated) o;
        // areEqual compares with equals and lets two null texts match, so typing "cat" twice
        // yields equal actions.
        if (!Intrinsics.areEqual(updatedNegativePrompt, other.updatedNegativePrompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode, consistent with equals; the text must be non-null to be hashed.
        return updatedNegativePrompt.hashCode();
    }
}
