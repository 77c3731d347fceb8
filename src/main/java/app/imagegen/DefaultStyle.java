/*
 * Wraps a single long index with value equality and a hash that folds its high and low 32 bits
 * together.
 */
package app.imagegen;

public final class DefaultStyle {

    public final long index;

    public DefaultStyle(long index) {

        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DefaultStyle)) {
            return false;
        }
        DefaultStyle defaultStyle = (DefaultStyle) obj;
        long otherIndex = defaultStyle.index;

        if (this.index == otherIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.index;

        // Example: index -1 has all bits set, so the two halves cancel and the hash is 0; index
        // (1L << 32) + 5 gives 1 ^ 5 = 4.
        return (int) ((value >>> 32) ^ value);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DefaultStyle(index=").append(this.index).append(")").toString();
    }
}
