/*
 * Action value that wraps one errorDialogs object. Equality, hash and string output depend only on
 * that object, so two ShowDialog actions holding equal dialogs are treated as the same action.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends HomeAction {

    public final com.bumptech.glide.e_2 errorDialogs;

    public ShowDialog(com.bumptech.glide.e_2 errorDialogs) {
        this.errorDialogs = errorDialogs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialog)) {
            return false;
        }
        ShowDialog showDialog = (ShowDialog) obj;
        com.bumptech.glide.e_2 ownDialogs = this.errorDialogs;
        com.bumptech.glide.e_2 otherDialogs = showDialog.errorDialogs;
        // areEqual tolerates null on either side, but the constructor does not reject null, and
        // hashCode calls errorDialogs.hashCode directly.
        return Intrinsics.areEqual(ownDialogs, otherDialogs);
    }

    @Override
    public final int hashCode() {
        return this.errorDialogs.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDialog(errorDialogs=" + this.errorDialogs + ")";
    }
}
