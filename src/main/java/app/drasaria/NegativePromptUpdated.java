/*
 * Home event payload carrying the edited negative prompt text. Two events are equal when their
 * strings are equal, and the hash is the string's hash, so events with the same text collapse in
 * sets or distinct checks.
 */
package app.drasaria;

import kotlin.jvm.internal.Intrinsics;

public final class NegativePromptUpdated extends HomeEventPayload {

    public final String updatedNegativePrompt;

    public NegativePromptUpdated(String updatedNegativePrompt) {
        super();
        this.updatedNegativePrompt = updatedNegativePrompt;
    }

    public String toString() {
        return "NegativePromptUpdated(updatedNegativePrompt=" + updatedNegativePrompt + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegativePromptUpdated)) {
            return false;
        }
        return Intrinsics.areEqual(updatedNegativePrompt, ((NegativePromptUpdated) obj).updatedNegativePrompt);
    }

    public int hashCode() {
        return updatedNegativePrompt.hashCode();
    }
}
