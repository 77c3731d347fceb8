/*
 * Describes a selectable mode with a display name, parameter, premium flag, image and thumbnail
 * strings and a selection flag. A plain constructor, also used by copy, takes the values directly;
 * a second one takes ModeSerializer's bit mask of read fields; and copy clones a mode with a new
 * selection flag.
 */
package app.imagegen;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Mode {
    public static final ModeCompanion Companion = new ModeCompanion();
    public final String displayName;
    public final String parameter;
    public final boolean isPremium;
    public final String images;
    public final String thumbnail;
    public final boolean isSelected;

    /**
     * Performs no null checks, unlike copy, which checks all four strings before calling it.
     */
    public Mode(String displayName, String parameter, boolean isPremium, String images, String thumbnail, boolean isSelected) {
        this.displayName = displayName;
        this.parameter = parameter;
        this.isPremium = isPremium;
        this.images = images;
        this.thumbnail = thumbnail;
        this.isSelected = isSelected;
    }

    /**
     * Bits 0 to 4 (mask 31) are the required fields; for example, seenMask 15 lacks thumbnail and
     * throws. Without bit 5, isSelected becomes true, so a decoded mode with no isSelected key
     * counts as selected.
     */
    public Mode(int seenMask, String displayName, String parameter, boolean isPremium, String images, String thumbnail, boolean isSelected) {
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, ModeSerializer.descriptor);
            throw null;
        }

        this.displayName = displayName;
        this.parameter = parameter;
        this.isPremium = isPremium;
        this.images = images;
        this.thumbnail = thumbnail;
        if ((seenMask & 32) == 0) {
            this.isSelected = true;
        } else {
            this.isSelected = isSelected;
        }
    }

    /**
     * Keeps every field except isSelected; each string is checked for null first, so a Mode built
     * with a null string through the plain constructor makes copy throw.
     */
    public static Mode copy(Mode mode, boolean isSelected) {
        boolean isPremium = mode.isPremium;
        String displayName = mode.displayName;
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        String parameter = mode.parameter;
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        String images = mode.images;
        Intrinsics.checkNotNullParameter(images, "images");
        String thumbnail = mode.thumbnail;
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new Mode(displayName, parameter, isPremium, images, thumbnail, isSelected);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Mode)) {
            return false;
        } else {
            Mode mode = (Mode)obj;
            if (!Intrinsics.areEqual(displayName, mode.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(parameter, mode.parameter)) {
                return false;
            } else if (isPremium != mode.isPremium) {
                return false;
            } else if (!Intrinsics.areEqual(images, mode.images)) {
                return false;
            } else if (!Intrinsics.areEqual(thumbnail, mode.thumbnail)) {
                return false;
            } else {
                return isSelected == mode.isSelected;
            }
        }
    }

    /**
     * Uses the same 31 fold in equals order, with booleans as 1 or 0; the four strings are
     * dereferenced directly, so a null one throws here.
     */
    public int hashCode() {
        return (((((displayName.hashCode() * 31 + parameter.hashCode()) * 31 + (isPremium ? 1 : 0)) * 31 + images.hashCode()) * 31 + thumbnail.hashCode()) * 31 + (isSelected ? 1 : 0));
    }

    public String toString() {
        return "Mode(displayName=" + displayName + ", parameter=" + parameter + ", isPremium=" + isPremium + ", images=" + images + ", thumbnail=" + thumbnail + ", isSelected=" + isSelected + ")";
    }
}
