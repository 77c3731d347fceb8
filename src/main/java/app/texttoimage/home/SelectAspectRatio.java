/*
 * Home action holding an int index for the chosen aspect ratio; no range check is made, so any int
 * is accepted.
 */
package app.texttoimage.home;

public final class SelectAspectRatio extends HomeAction {

    public final int index;

    public SelectAspectRatio(int index) {
        super();
        this.index = index;
    }

    @Override
    public final String toString() {
        return "SelectAspectRatio(index=" + index + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectAspectRatio)) {
            return false;
        }
        SelectAspectRatio other = (SelectAspectRatio) o;
        if (index != other.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The index itself is the hash, so index 2 hashes to 2 and equal indexes hash alike.
        return index;
    }
}
