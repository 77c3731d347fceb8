/*
 * Home action carrying a whole HomeUiState snapshot, equal to another when the two states are
 * equal by HomeUiState.equals.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

import core.HomeUiState;

public final class UpdateAdvancedSettingsState extends HomeAction {

    public final HomeUiState state;

    public UpdateAdvancedSettingsState(HomeUiState state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateAdvancedSettingsState)) {
            return false;
        }
        UpdateAdvancedSettingsState other = (UpdateAdvancedSettingsState) o;

        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from HomeUiState.hashCode, so equal snapshots hash alike; the state must
        // be non-null here, although equals accepts null.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAdvancedSettingsState(state=" + state + ")";
    }
}
