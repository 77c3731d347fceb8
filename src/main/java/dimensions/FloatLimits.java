/*
 * Value object for the fixed limits 0.1 and 4.0 with no fields. Any two instances are equal and
 * hash the same, and toString reports those limits.
 */
package dimensions;

public final class FloatLimits {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatLimits)) {
            return false;
        }
        if (Float.compare(0.1F, 0.1F) != 0) {
            return false;
        }
        return Float.compare(4.0F, 4.0F) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(0.1F) * 31;
        return Float.floatToIntBits(4.0F) + result;
    }

    public final String toString() {
        return "LimitsF(minLimit=0.1, maxLimit=4.0)";
    }
}
