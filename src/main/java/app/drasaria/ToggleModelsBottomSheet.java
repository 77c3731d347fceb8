/*
 * Home event payload saying whether the models bottom sheet should show. Equality compares that
 * flag, and the hash is 1 for true and 0 for false.
 */
package app.drasaria;

public final class ToggleModelsBottomSheet extends HomeEventPayload {
    public final boolean show;

    public ToggleModelsBottomSheet (boolean toggle) {
        this.show = toggle;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleModelsBottomSheet)) {
            return false;
        }
        ToggleModelsBottomSheet that = (ToggleModelsBottomSheet) object;
        return show == that.show;
    }

    public final int hashCode() {
        return show ? 1 : 0;
    }

    public final String toString() {
        return "ToggleModelsBottomSheet(show=" + show + ")";
    }
}
