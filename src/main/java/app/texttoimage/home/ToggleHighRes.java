/*
 * Home action carrying one boolean for the high resolution switch, compared by that boolean alone.
 */
package app.texttoimage.home;

public final class ToggleHighRes extends HomeAction {

    public final boolean toggle;

    public ToggleHighRes(boolean toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public final String toString() {
        // The field is printed under the label toggleState, so log output shows that name rather
        // than toggle.
        return "ToggleHighRes(toggleState=" + toggle + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleHighRes)) {
            return false;
        }
        ToggleHighRes other = (ToggleHighRes) o;
        if (toggle != other.toggle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, keeping hashCode consistent with the boolean check in
        // equals.
        int result = toggle ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
