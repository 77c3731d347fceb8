/*
 * Home event payload carrying a new strength value, with value equality on that float.
 */
package app.drasaria;

public final class CFGStrengthUpdated extends HomeEventPayload {
    public final float updatedStrength;

    public CFGStrengthUpdated(float updatedStrength) {
        this.updatedStrength = updatedStrength;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CFGStrengthUpdated)) {
            return false;
        }
        CFGStrengthUpdated cfgStrengthUpdated = (CFGStrengthUpdated) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // floatToIntBits hash.
        return Float.compare(updatedStrength, cfgStrengthUpdated.updatedStrength) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(updatedStrength);
    }

    public final String toString() {
        return "CFGStrengthUpdated(updatedStrength=" + updatedStrength + ")";
    }
}
