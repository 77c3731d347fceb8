/*
 * Wraps one errorDialogs value as a SpecialNames value; equals compares it through
 * Intrinsics.areEqual, hashCode delegates to its hashCode, and toString embeds its string form, so
 * the event's identity rests entirely on that one field.
 */
package app.editor.events;

import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends SpecialNames {
    public final e_2 errorDialogs;

    public ShowDialog(e_2 errorDialogs) {
        this.errorDialogs = errorDialogs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialog)) {
            return false;
        }
        ShowDialog showDialog = (ShowDialog) obj;
        if (!Intrinsics.areEqual(this.errorDialogs, showDialog.errorDialogs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        e_2 errorDialogs = this.errorDialogs;
        return errorDialogs.hashCode();
    }

    public final String toString() {
        return "ShowDialog(errorDialogs=" + this.errorDialogs + ")";
    }
}
