/*
 * Home action carrying the edited main prompt text, compared by content.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class PromptUpdated extends HomeAction {

    public final String updatedPrompt;

    public PromptUpdated(String updatedPrompt) {
        super();
        this.updatedPrompt = updatedPrompt;
    }

    @Override
    public final String toString() {
        return "PromptUpdated(updatedPrompt=" + updatedPrompt + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptUpdated)) {
            return false;
        }
        PromptUpdated other = (PromptUpdated) o;
        // areEqual lets null match null and otherwise uses String.equals, while hashCode below
        // needs a non-null text; two actions holding "sky" are equal and hash alike.
        if (!Intrinsics.areEqual(updatedPrompt, other.updatedPrompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return updatedPrompt.hashCode();
    }
}
