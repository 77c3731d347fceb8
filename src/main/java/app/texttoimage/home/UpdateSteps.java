/*
 * Home action carrying a steps value as a float; ActionEventHandler handles the separate
 * UpdateStepsEvent, not this type.
 */
package app.texttoimage.home;

public final class UpdateSteps extends HomeAction {

    public final float steps;

    public UpdateSteps(float steps) {
        super();
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSteps)) {
            return false;
        }
        UpdateSteps other = (UpdateSteps) o;
        // Float.compare keeps 0.0f and -0.0f unequal and makes NaN equal to itself, consistent
        // with floatToIntBits below.
        if (Float.compare(this.steps, other.steps) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.steps);
    }

    @Override
    public final String toString() {
        return "UpdateSteps(steps=" + steps + ")";
    }
}
