/*
 * Home event payload holding a chosen style index. Equality compares the index and the hash is the
 * index itself, so StyleSelected(3) hashes to 3.
 */
package app.drasaria;

public final class StyleSelected extends HomeEventPayload {

    public final int index;

    public StyleSelected(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleSelected)) {
            return false;
        }
        return index == ((StyleSelected) obj).index;
    }

    public int hashCode() {
        return index;
    }

    public String toString() {
        return "StyleSelected(index=" + index + ')';
    }
}
