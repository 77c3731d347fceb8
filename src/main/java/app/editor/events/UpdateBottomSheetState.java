/*
 * Wraps a whole EditBottomSheetState snapshot as a SpecialNames value; equals and hashCode
 * delegate to that state's own field-by-field versions, so two events match when all sixteen
 * fields of their states match.
 */
package app.editor.events;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBottomSheetState extends SpecialNames {
    public final EditBottomSheetState editSheetState;

    public UpdateBottomSheetState(EditBottomSheetState editBottomSheetState) {
        // The null check here lets hashCode delegate to editSheetState without guarding against
        // null.
        Intrinsics.checkNotNullParameter(editBottomSheetState, "editSheetState");
        this.editSheetState = editBottomSheetState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBottomSheetState)) {
            return false;
        }
        UpdateBottomSheetState updateBottomSheetState = (UpdateBottomSheetState) obj;
        if (!Intrinsics.areEqual(this.editSheetState, updateBottomSheetState.editSheetState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.editSheetState.hashCode();
    }

    public final String toString() {
        return "UpdateBottomSheetState(editSheetState=" + this.editSheetState + ")";
    }
}
