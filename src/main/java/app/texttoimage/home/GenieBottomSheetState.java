/*
 * Immutable flag telling whether the Genie bottom sheet is open, compared by that flag alone.
 */
package app.texttoimage.home;

public final class GenieBottomSheetState {

    public final boolean isOpen;

    public GenieBottomSheetState(boolean isOpen) {
        super();
        this.isOpen = isOpen;
    }

    @Override
    public final String toString() {
        return "GenieBottomSheetState(isOpen=" + isOpen + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenieBottomSheetState)) {
            return false;
        }
        GenieBottomSheetState other = (GenieBottomSheetState) o;
        if (isOpen != other.isOpen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes like a Boolean: true gives 1 and false gives 0, so the two states never collide
        // and equal states hash alike.
        int result = isOpen ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
