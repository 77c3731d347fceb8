/*
 * Home action with no fields: every instance equals every other, hashes to 1 and prints
 * toggle=true, so instances are interchangeable.
 */
package app.texttoimage.home;

public final class ToggleNegativePromptSwitch extends HomeAction {

    public ToggleNegativePromptSwitch() {
        super();
    }

    @Override
    public final String toString() {
        return "ToggleNegativePromptSwitch(toggle=" + true + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleNegativePromptSwitch)) {
            return false;
        }
        ToggleNegativePromptSwitch other = (ToggleNegativePromptSwitch) o;
        // There is no field to compare, so any two instances of this class are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = true ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
