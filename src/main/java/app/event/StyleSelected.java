/*
 * Navigation event carrying an int style index; two events are equal exactly when their indices
 * match.
 */
package app.event;

/**
 * Style selected event.
 */
public final class StyleSelected extends NavEvent {

    public final int index;


    public StyleSelected(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        // One check rejects both a different type and a different index.
        if (!(other instanceof StyleSelected) || this.index != ((StyleSelected) other).index) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, so index 4 hashes to 4.
        return this.index;
    }



    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StyleSelected(index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }
}
