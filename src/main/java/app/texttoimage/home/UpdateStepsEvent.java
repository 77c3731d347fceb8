/*
 * Home event carrying a steps float that ActionEventHandler hands to a job launched in the shared
 * view model's scope.
 */
package app.texttoimage.home;

public final class UpdateStepsEvent extends HomeEvent {

    public final float steps;

    public UpdateStepsEvent(float steps) {
        super();
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateStepsEvent)) {
            return false;
        }
        UpdateStepsEvent other = (UpdateStepsEvent) o;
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
        // The printed label is UpdateSteps, the same as the action class, so log lines alone do
        // not show which of the two types produced them.
        return "UpdateSteps(steps=" + steps + ")";
    }
}
