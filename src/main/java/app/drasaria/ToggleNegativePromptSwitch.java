/*
 * Field-less home event payload; every instance equals every other, all hash to 1 and all print
 * the same fixed text.
 */
package app.drasaria;

public final class ToggleNegativePromptSwitch extends HomeEventPayload {

    public ToggleNegativePromptSwitch() {
        super();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleNegativePromptSwitch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "ToggleNegativePromptSwitch(toggle=true)";
    }
}
