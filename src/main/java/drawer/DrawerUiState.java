/*
 * Immutable value holding the four item lists that make up the drawer: theme and premium toggles,
 * support, social and footer entries. Two states are equal only when all four pairs of lists are
 * equal, and hashCode folds in the same four lists.
 */
package drawer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerUiState {

    public final List toggleThemePremItems;
    public final List supportItems;
    public final List socialItems;
    public final List footerItems;

    /**
     * Intrinsics rejects a null argument before any field is set, so a constructed state never
     * holds a null list.
     */
    public DrawerUiState(List toggleThemePremItems, List supportItems, List socialItems, List footerItems) {
        Intrinsics.checkNotNullParameter(toggleThemePremItems, "toggleThemePremItems");
        Intrinsics.checkNotNullParameter(supportItems, "supportItems");
        Intrinsics.checkNotNullParameter(socialItems, "socialItems");
        Intrinsics.checkNotNullParameter(footerItems, "footerItems");
        this.toggleThemePremItems = toggleThemePremItems;
        this.supportItems = supportItems;
        this.socialItems = socialItems;
        this.footerItems = footerItems;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.toggleThemePremItems.hashCode();
        // Seeds with the first list's hash times 31, then feeds supportItems and socialItems
        // through combineHash with multiplier 31. The footerItems hash is added last without a
        // further multiply.
        int iC = androidx.compose.material3.c_2.combineHash(this.supportItems, hashCode * 31, 31);
        int iC2 = androidx.compose.material3.c_2.combineHash(this.socialItems, iC, 31);
        List list = this.footerItems;
        return iC2 + list.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerUiState)) {
            return false;
        }
        DrawerUiState drawerUiState = (DrawerUiState) obj;
        // Lists compare by their own equals, so two states built from different list objects with
        // the same elements in the same order are equal.
        return Intrinsics.areEqual(this.toggleThemePremItems, drawerUiState.toggleThemePremItems)
                && Intrinsics.areEqual(this.supportItems, drawerUiState.supportItems)
                && Intrinsics.areEqual(this.socialItems, drawerUiState.socialItems)
                && Intrinsics.areEqual(this.footerItems, drawerUiState.footerItems);
    }

    @Override
    public final String toString() {
        List list = this.toggleThemePremItems;
        List list2 = this.supportItems;
        List list3 = this.socialItems;
        List list4 = this.footerItems;
        StringBuilder sb = new StringBuilder("DrawerUiState(toggleThemePremItems=");
        sb.append(list);
        sb.append(", supportItems=");
        sb.append(list2);
        sb.append(", socialItems=");
        sb.append(list3);
        sb.append(", footerItems=");
        sb.append(list4);
        sb.append(")");
        return sb.toString();
    }
}
