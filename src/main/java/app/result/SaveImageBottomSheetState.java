/*
 * Immutable state for the save-image sheet: whether it is open, its item list, and the currently
 * selected SaveImageType. ToggleSaveImageSheet never edits an instance; it builds a replacement
 * through copy$default inside a compare-and-set loop on the view model's selection state flow.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.imagegen.SaveImageType;
import androidx.compose.material3.c_2;

public final class SaveImageBottomSheetState {
    public final boolean isOpen;
    /**
     * Raw List with no element type; equals compares it with Intrinsics.areEqual, so the list's
     * own equals decides.
     */
    public final List items;
    public final SaveImageType currentSelectedType;

    public SaveImageBottomSheetState(boolean isOpen, List items, SaveImageType currentSelectedType) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(currentSelectedType, "currentSelectedType");
        this.isOpen = isOpen;
        this.items = items;
        this.currentSelectedType = currentSelectedType;
    }

    // Bits of i select which fields are taken from the given state instead of the arguments.
    public static SaveImageBottomSheetState copy$default(SaveImageBottomSheetState saveImageBottomSheetState, boolean isOpen, List list, SaveImageType saveImageType, int i) {
        // Mask 6 from ToggleSaveImageSheet leaves bit 1 clear and sets bits 2 and 4. isOpen
        // therefore comes from the argument while items and currentSelectedType are copied, which
        // replaces the null arguments before the checks below.
        if ((i & 1) != 0) {
            isOpen = saveImageBottomSheetState.isOpen;
        }
        if ((i & 2) != 0) {
            list = saveImageBottomSheetState.items;
        }
        if ((i & 4) != 0) {
            saveImageType = saveImageBottomSheetState.currentSelectedType;
        }
        saveImageBottomSheetState.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(saveImageType, "currentSelectedType");
        return new SaveImageBottomSheetState(isOpen, list, saveImageType);
    }

    public final int hashCode() {
        // Starts from isOpen as 1 or 0 times 31, combines that with items through c_2.combineHash,
        // then adds currentSelectedType's hash; these are the same three fields equals compares.
        return this.currentSelectedType.hashCode() + c_2.combineHash(this.items, (this.isOpen ? 1 : 0) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveImageBottomSheetState)) {
            return false;
        }
        SaveImageBottomSheetState saveImageBottomSheetState = (SaveImageBottomSheetState) obj;
        if (this.isOpen != saveImageBottomSheetState.isOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, saveImageBottomSheetState.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.currentSelectedType, saveImageBottomSheetState.currentSelectedType);
    }

    public final String toString() {
        return "SelectSaveImageBottomSheetState(isOpen=" + this.isOpen + ", items=" + this.items + ", currentSelectedType=" + this.currentSelectedType + ")";
    }
}
