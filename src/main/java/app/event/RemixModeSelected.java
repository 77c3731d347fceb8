/*
 * Navigation event carrying an int index; two events are equal exactly when their indices match.
 */
package app.event;

/**
 * Remix mode selected event.
 */
public final class RemixModeSelected extends NavEvent {

    public final int index;

    public RemixModeSelected(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        // One check rejects both a different type and a different index.
        if (!(other instanceof RemixModeSelected) || this.index != ((RemixModeSelected) other).index) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, so index 3 hashes to 3 and equal events share a hash.
        return this.index;
    }



    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemixModeSelected(index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }
}
