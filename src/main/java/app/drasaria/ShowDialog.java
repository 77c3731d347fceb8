/*
 * Home event payload carrying the errorDialogs value. It equals another ShowDialog when the values
 * match under Intrinsics.areEqual, and is hashed by that value's hashCode.
 */
package app.drasaria;

import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends HomeEventPayload {
    public final e_2 errorDialogs;

    public ShowDialog(e_2 errorDialogs) {
        this.errorDialogs = errorDialogs;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowDialog)) {
            return false;
        }
        ShowDialog showDialog = (ShowDialog) object;
        return Intrinsics.areEqual(errorDialogs, showDialog.errorDialogs);
    }

    public final int hashCode() {
        return errorDialogs.hashCode();
    }

    public final String toString() {
        return "ShowDialog(errorDialogs=" + errorDialogs + ")";
    }
}
