/*
 * Home action carrying one boolean for the styles bottom sheet, compared by that boolean alone.
 */
package app.texttoimage.home;

public final class ToggleStylesBottomSheet extends HomeAction {

    public final boolean toggle;

    public ToggleStylesBottomSheet(boolean toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public final String toString() {
        return "ToggleStylesBottomSheet(toggle=" + toggle + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleStylesBottomSheet)) {
            return false;
        }
        ToggleStylesBottomSheet other = (ToggleStylesBottomSheet) o;
        if (toggle != other.toggle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes like a Boolean: true gives 1 and false gives 0, so the two values never collide
        // and equal actions hash alike.
        int result = toggle ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
