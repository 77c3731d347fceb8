/*
 * Home event payload carrying a full advanced settings UiState. Two payloads are equal when their
 * states are equal under Intrinsics.areEqual, and the hash is the state's own hashCode.
 */
package app.drasaria;

import app.advancedsettings.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAdvancedSettingsState extends HomeEventPayload {

    public final UiState state;

    public UpdateAdvancedSettingsState(UiState state) {
        this.state = state;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateAdvancedSettingsState)) {
            return false;
        }
        UpdateAdvancedSettingsState advancedSettingsState = (UpdateAdvancedSettingsState) object;
        return Intrinsics.areEqual(state, advancedSettingsState.state);
    }

    public final int hashCode() {
        return state.hashCode();
    }

    public final String toString() {
        return "UpdateAdvancedSettingsState(state=" + state + ")";
    }
}
