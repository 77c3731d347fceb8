/*
 * Immutable UI state for one generated picture. It holds the current and previous bitmaps, flags
 * for enhancement, face fixing, feedback, toasts and saving, the saved image URI, and a list of
 * variation images. Instances come from three places: a mask-driven shorthand constructor, the
 * full constructor, or copy$default, which derives a new state from an old one field by field. The
 * full constructor rejects nulls for both bitmaps, the URI and the list. equals, hashCode and
 * toString all walk the same fourteen fields in declaration order.
 */
package app.imagegen;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.fl_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedImage {

    public final Bitmap bitmap;

    /**
     * Compared and hashed together with bitmap; copy$default replaces it only when mask bit 0x2 is
     * clear.
     */
    public final Bitmap oldBitmap;

    /**
     * isEnhanced, isFaceFixed and the reset-button flags are independent booleans; no code here
     * ties them together.
     */
    public final boolean isEnhanced;

    public final boolean feedbackSubmitted;

    public final boolean feedbackToastDisplayed;

    public final boolean inappropriateImage;

    public final boolean isFaceFixed;

    public final boolean showEnhancedResetButton;

    public final boolean showFaceFixedResetButton;

    /**
     * showToast and saved, like feedbackToastDisplayed, drop back to false on any copy that does
     * not set their mask bit.
     */
    public final boolean showToast;

    public final boolean saved;

    /**
     * Must be non-null; the empty string is what the shorthand constructor supplies.
     */
    public final String imageUri;

    public final boolean variateResultsExpanded;

    /**
     * Must be non-null and is compared with List.equals, so two distinct lists with equal elements
     * in the same order count as equal.
     */
    public final List variateImages;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public GeneratedImage(Bitmap bitmap, Bitmap oldBitmap, int defaultsMask) {
        // Only bits 0x1, 0x2, 0x800 and 0x2000 are read, and every boolean is forced to false.
        // Bits 0x800 and 0x2000 must be set, because a clear bit passes null for imageUri or
        // variateImages and the full constructor throws. Example: mask 0x2803 yields two new
        // 512x512 ARGB_8888 bitmaps, an empty URI and an empty list. Mask 0x2800 keeps the given
        // bitmaps.
        this((defaultsMask & 1) != 0 ? Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888) : bitmap, (defaultsMask & 2) != 0 ? Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888) : oldBitmap, false, false, false, false, false, false, false, false, false, (defaultsMask & 0x800) != 0 ? "" : null, false, (defaultsMask & 0x2000) != 0 ? new ArrayList() : null);
    }

    public GeneratedImage(Bitmap bitmap, Bitmap oldBitmap, boolean isEnhanced, boolean feedbackSubmitted, boolean feedbackToastDisplayed, boolean inappropriateImage, boolean isFaceFixed, boolean showEnhancedResetButton, boolean showFaceFixedResetButton, boolean showToast, boolean saved, String imageUri, boolean variateResultsExpanded, List variateImages) {
        // All four reference arguments are checked before any field is set, so a failed check
        // leaves no partly built object.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(oldBitmap, "oldBitmap");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(variateImages, "variateImages");
        this.bitmap = bitmap;
        this.oldBitmap = oldBitmap;
        this.isEnhanced = isEnhanced;
        this.feedbackSubmitted = feedbackSubmitted;
        this.feedbackToastDisplayed = feedbackToastDisplayed;
        this.inappropriateImage = inappropriateImage;
        this.isFaceFixed = isFaceFixed;
        this.showEnhancedResetButton = showEnhancedResetButton;
        this.showFaceFixedResetButton = showFaceFixedResetButton;
        this.showToast = showToast;
        this.saved = saved;
        this.imageUri = imageUri;
        this.variateResultsExpanded = variateResultsExpanded;
        this.variateImages = variateImages;
    }

    // Each set bit in mask keeps the source's value for that field instead of the given argument.
    public static GeneratedImage copy$default(GeneratedImage source, Bitmap bitmap, Bitmap oldBitmap, boolean isEnhanced, boolean feedbackSubmitted, boolean inappropriateImage, boolean isFaceFixed, boolean showEnhancedResetButton, boolean showFaceFixedResetButton, String imageUri, boolean variateResultsExpanded, int mask) {
        // Bits follow field order: 0x1 bitmap, 0x2 oldBitmap, 0x4 isEnhanced, 0x8
        // feedbackSubmitted, 0x10 feedbackToastDisplayed, 0x20 inappropriateImage, 0x40
        // isFaceFixed, 0x80 showEnhancedResetButton, 0x100 showFaceFixedResetButton, 0x200
        // showToast, 0x400 saved, 0x800 imageUri, 0x1000 variateResultsExpanded, 0x2000
        // variateImages.
        Bitmap newBitmap;
        if ((mask & 1) != 0) {
            newBitmap = source.bitmap;
        } else {
            newBitmap = bitmap;
        }

        Bitmap newOldBitmap;
        if ((mask & 2) != 0) {
            newOldBitmap = source.oldBitmap;
        } else {
            newOldBitmap = oldBitmap;
        }

        boolean newIsEnhanced;
        if ((mask & 4) != 0) {
            newIsEnhanced = source.isEnhanced;
        } else {
            newIsEnhanced = isEnhanced;
        }

        boolean newFeedbackSubmitted;
        if ((mask & 8) != 0) {
            newFeedbackSubmitted = source.feedbackSubmitted;
        } else {
            newFeedbackSubmitted = feedbackSubmitted;
        }

        boolean newFeedbackToastDisplayed;
        if ((mask & 0x10) != 0) {
            newFeedbackToastDisplayed = source.feedbackToastDisplayed;
        } else {
            // feedbackToastDisplayed, showToast and saved have no parameter, so a clear bit resets
            // them to false rather than taking a caller's value.
            newFeedbackToastDisplayed = false;
        }

        boolean newInappropriateImage;
        if ((mask & 0x20) != 0) {
            newInappropriateImage = source.inappropriateImage;
        } else {
            newInappropriateImage = inappropriateImage;
        }

        boolean newIsFaceFixed;
        if ((mask & 0x40) != 0) {
            newIsFaceFixed = source.isFaceFixed;
        } else {
            newIsFaceFixed = isFaceFixed;
        }

        boolean newShowEnhancedResetButton;
        if ((mask & 0x80) != 0) {
            newShowEnhancedResetButton = source.showEnhancedResetButton;
        } else {
            newShowEnhancedResetButton = showEnhancedResetButton;
        }

        boolean newShowFaceFixedResetButton;
        if ((mask & 0x100) != 0) {
            newShowFaceFixedResetButton = source.showFaceFixedResetButton;
        } else {
            newShowFaceFixedResetButton = showFaceFixedResetButton;
        }

        boolean newShowToast;
        if ((mask & 0x200) != 0) {
            newShowToast = source.showToast;
        } else {
            // Example: mask 0x3DFB takes isEnhanced from the argument, resets showToast to false
            // and copies everything else from source.
            newShowToast = false;
        }

        boolean newSaved;
        if ((mask & 1024) != 0) {
            newSaved = source.saved;
        } else {
            newSaved = false;
        }

        String newImageUri;
        if ((mask & 2048) != 0) {
            newImageUri = source.imageUri;
        } else {
            newImageUri = imageUri;
        }

        boolean newVariateResultsExpanded;
        if ((mask & 4096) != 0) {
            newVariateResultsExpanded = source.variateResultsExpanded;
        } else {
            newVariateResultsExpanded = variateResultsExpanded;
        }

        List newVariateImages;
        if ((mask & 8192) != 0) {
            newVariateImages = source.variateImages;
        } else {
            // With bit 0x2000 clear the list becomes null and the check below throws, so every
            // caller must set that bit to keep the source's list.
            newVariateImages = null;
        }

        // Nulls are rejected here under the same parameter names the constructor uses.
        Intrinsics.checkNotNullParameter(newBitmap, "bitmap");
        Intrinsics.checkNotNullParameter(newOldBitmap, "oldBitmap");
        Intrinsics.checkNotNullParameter(newImageUri, "imageUri");
        Intrinsics.checkNotNullParameter(newVariateImages, "variateImages");
        return new GeneratedImage(newBitmap, newOldBitmap, newIsEnhanced, newFeedbackSubmitted, newFeedbackToastDisplayed, newInappropriateImage, newIsFaceFixed, newShowEnhancedResetButton, newShowFaceFixedResetButton, newShowToast, newSaved, newImageUri, newVariateResultsExpanded, newVariateImages);
    }

    @Override
    public final int hashCode() {
        // Starts the chain with bitmap times 31 plus oldBitmap. Each later field then adds its
        // value, with booleans counted as 1 or 0, and multiplies by 31. variateImages is added
        // last without a multiply.
        int hashCode = (this.oldBitmap.hashCode() + (this.bitmap.hashCode() * 31)) * 31;
        int result = (hashCode + (this.isEnhanced ? 1 : 0)) * 31;
        result = (result + (this.feedbackSubmitted ? 1 : 0)) * 31;
        result = (result + (this.feedbackToastDisplayed ? 1 : 0)) * 31;
        result = (result + (this.inappropriateImage ? 1 : 0)) * 31;
        result = (result + (this.isFaceFixed ? 1 : 0)) * 31;
        result = (result + (this.showEnhancedResetButton ? 1 : 0)) * 31;
        result = (result + (this.showFaceFixedResetButton ? 1 : 0)) * 31;
        result = (result + (this.showToast ? 1 : 0)) * 31;
        result = (result + (this.saved ? 1 : 0)) * 31;
        result = fl_2.b(this.imageUri, result, 31);
        result = (result + (this.variateResultsExpanded ? 1 : 0)) * 31;
        return this.variateImages.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise fields are compared in declaration order and
        // the first difference returns false.
        if (this != obj) {
            if (!(obj instanceof GeneratedImage)) {
                return false;
            }

            GeneratedImage other = (GeneratedImage) obj;
            if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.oldBitmap, other.oldBitmap)) {
                return false;
            }

            if (this.isEnhanced != other.isEnhanced) {
                return false;
            }

            if (this.feedbackSubmitted != other.feedbackSubmitted) {
                return false;
            }

            if (this.feedbackToastDisplayed != other.feedbackToastDisplayed) {
                return false;
            }

            if (this.inappropriateImage != other.inappropriateImage) {
                return false;
            }

            if (this.isFaceFixed != other.isFaceFixed) {
                return false;
            }

            if (this.showEnhancedResetButton != other.showEnhancedResetButton) {
                return false;
            }

            if (this.showFaceFixedResetButton != other.showFaceFixedResetButton) {
                return false;
            }

            if (this.showToast != other.showToast) {
                return false;
            }

            if (this.saved != other.saved) {
                return false;
            }

            if (!Intrinsics.areEqual(this.imageUri, other.imageUri)) {
                return false;
            }

            if (this.variateResultsExpanded != other.variateResultsExpanded) {
                return false;
            }

            // List comparison goes element by element, so order within variateImages matters.
            if (!Intrinsics.areEqual(this.variateImages, other.variateImages)) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields by name, including both bitmaps and the variation list,
        // through their own toString.
        StringBuilder sb = new StringBuilder("GeneratedImage(bitmap=");
        sb.append(this.bitmap);
        sb.append(", oldBitmap=");
        sb.append(this.oldBitmap);
        sb.append(", isEnhanced=");
        sb.append(this.isEnhanced);
        sb.append(", feedbackSubmitted=");
        sb.append(this.feedbackSubmitted);
        sb.append(", feedbackToastDisplayed=");
        sb.append(this.feedbackToastDisplayed);
        sb.append(", inappropriateImage=");
        sb.append(this.inappropriateImage);
        sb.append(", isFaceFixed=");
        sb.append(this.isFaceFixed);
        sb.append(", showEnhancedResetButton=");
        sb.append(this.showEnhancedResetButton);
        sb.append(", showFaceFixedResetButton=");
        sb.append(this.showFaceFixedResetButton);
        sb.append(", showToast=");
        sb.append(this.showToast);
        sb.append(", saved=");
        sb.append(this.saved);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", variateResultsExpanded=");
        sb.append(this.variateResultsExpanded);
        sb.append(", variateImages=");
        sb.append(this.variateImages);
        sb.append(')');
        return sb.toString();
    }
}
