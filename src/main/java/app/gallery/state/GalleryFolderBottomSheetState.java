/*
 * An immutable value that describes the folder bottom sheet: whether it is open, the folder name,
 * and two flags. copy builds a changed instance under a bit mask, and equals, hashCode and
 * toString cover all four fields.
 */
package app.gallery.state;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFolderBottomSheetState {
    public final boolean isOpen;
    public final String folderName;
    public final boolean isSelectedDefaultFolderState;
    public final boolean isCollection;

    public GalleryFolderBottomSheetState(String str, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(str, "folderName");
        this.isOpen = z;
        this.folderName = str;
        this.isSelectedDefaultFolderState = z2;
        this.isCollection = z3;
    }

    /**
     * Bit 1 keeps isOpen, bit 2 keeps folderName, bit 4 keeps isSelectedDefaultFolderState and bit
     * 8 keeps isCollection. A clear bit takes the argument instead, which for isOpen and
     * isCollection is always false. Example: mask 11 (1+2+8) with z = true keeps isOpen, the name
     * and isCollection, and sets isSelectedDefaultFolderState to true.
     */
    public static GalleryFolderBottomSheetState copy(
            GalleryFolderBottomSheetState galleryFolderBottomSheetState, String str, boolean z, int i) {
        boolean z2 = false;
        boolean z3 = (i & 1) != 0 ? galleryFolderBottomSheetState.isOpen : false;
        if ((i & 2) != 0) {
            str = galleryFolderBottomSheetState.folderName;
        }
        boolean z4 = (i & 4) != 0 ? galleryFolderBottomSheetState.isSelectedDefaultFolderState : z;
        boolean z5 = (i & 8) != 0 ? galleryFolderBottomSheetState.isCollection : z2;
        // Calling getClass on the source throws if the source is null, even though every bit may
        // have been clear.
        galleryFolderBottomSheetState.getClass();
        // The null check matters when bit 2 is clear, because str is then used exactly as it was
        // passed.
        Intrinsics.checkNotNullParameter(str, "folderName");
        return new GalleryFolderBottomSheetState(str, z3, z4, z5);
    }

    @Override
    public final int hashCode() {
        // isOpen counts as 1 or 0 and is multiplied by 31. fl_2.b takes that value with folderName
        // and 31. The two remaining flags are then added as 1 or 0, with a further multiply by 31
        // between them, so equal instances hash alike.
        return (this.isCollection ? 1 : 0)
                + (((this.isSelectedDefaultFolderState ? 1 : 0)
                        + fl_2.b(this.folderName, ((this.isOpen ? 1 : 0) * 31), 31))
                        * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GalleryFolderBottomSheetState)) return false;
        GalleryFolderBottomSheetState galleryFolderBottomSheetState =
                (GalleryFolderBottomSheetState) obj;
        boolean z = galleryFolderBottomSheetState.isOpen;
        if (this.isOpen != z) return false;
        if (!Intrinsics.areEqual(this.folderName, galleryFolderBottomSheetState.folderName))
            return false;
        if (this.isSelectedDefaultFolderState != galleryFolderBottomSheetState.isSelectedDefaultFolderState) return false;
        return this.isCollection == galleryFolderBottomSheetState.isCollection;
    }

    @Override
    public final String toString() {
        return "GalleryFolderBottomSheetState(isOpen=" + this.isOpen + ", folderName=" + this.folderName
                + ", isSelectedDefaultFolderState=" + this.isSelectedDefaultFolderState + ", isCollection="
                + this.isCollection + ")";
    }
}
