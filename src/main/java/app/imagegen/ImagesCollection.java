/*
 * Holds one immutable snapshot of image-generation settings together with the Compose snapshot
 * list of generated images. The full constructor stores all nineteen values and rejects null for
 * the list, the two prompts and the style name. The second constructor fills chosen arguments with
 * fixed defaults, and copy builds a new instance that keeps only the fields selected by a bit
 * mask. equals, hashCode and toString all walk the same nineteen fields in declaration order, so a
 * new field has to be added to each of them and to both bit masks.
 */
package app.imagegen;

import android.graphics.Bitmap;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesCollection {
    /**
     * The list is held by reference, so changes to it show through every ImagesCollection that
     * shares it, including copies made with bit value 1 set.
     */
    public final SnapshotStateList generatedImagesList;
    public final String prompt;
    public final String negativePrompt;
    public final int selectedStyleId;
    /**
     * May be null: the constructor does not check it, and null is its default through bit value
     * 16.
     */
    public final ImageModel selectedModel;
    public final int selectedModeIndex;
    public final int selectedAspectRatioIndex;
    /**
     * Boxed so that null can stand for no seed; null is the default through bit value 128 and
     * hashes as 0.
     */
    public final Long seed;
    /**
     * Defaults to 50.0 through bit value 256, while cfgStrength and steps default to 0.5 and 0.2;
     * copy does not apply these defaults and leaves a cleared field at 0.0.
     */
    public final float strength;

    public final float cfgStrength;
    public final float steps;
    public final int selectedImageIndex;
    /**
     * The defaults constructor sets this to -1 when bit value 4096 is set and to 0 otherwise; copy
     * can set both indices to any value.
     */
    public final int selectedVariationIndex;
    /**
     * The two bitmaps and their two path strings are stored independently; nothing here keeps a
     * bitmap and its path in step, and all four may be null.
     */
    public final Bitmap drasaRia;
    public final Bitmap imageMask;
    public final String drasaRiaPath;
    public final String imageMaskPath;
    /**
     * Must be non-null; its default through bit value 131072 is "Collection".
     */
    public final String selectedStyleName;
    public final boolean highResToggle;

    /**
     * Stores each argument as given, without copying; only the four reference arguments checked
     * below must be non-null, and everything else, including both bitmaps, may be null.
     */
    public ImagesCollection(SnapshotStateList generatedImagesList, String prompt, String negativePrompt, int selectedStyleId, ImageModel selectedModel, int selectedModeIndex, int selectedAspectRatioIndex, Long seed, float strength, float cfgStrength, 
            float steps, int selectedImageIndex, int selectedVariationIndex, Bitmap drasaRia, Bitmap imageMask, String drasaRiaPath, String imageMaskPath, 
            String selectedStyleName, boolean highResToggle) {
        // Each check throws before any field is assigned, so a failed call never yields a partly
        // built instance.
        Intrinsics.checkNotNullParameter(generatedImagesList, "generatedImagesList");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(selectedStyleName, "selectedStyleName");
        this.generatedImagesList = generatedImagesList;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.selectedStyleId = selectedStyleId;
        this.selectedModel = selectedModel;
        this.selectedModeIndex = selectedModeIndex;
        this.selectedAspectRatioIndex = selectedAspectRatioIndex;
        this.seed = seed;
        this.strength = strength;
        this.cfgStrength = cfgStrength;
        this.steps = steps;
        this.selectedImageIndex = selectedImageIndex;
        this.selectedVariationIndex = selectedVariationIndex;
        this.drasaRia = drasaRia;
        this.imageMask = imageMask;
        this.drasaRiaPath = drasaRiaPath;
        this.imageMaskPath = imageMaskPath;
        this.selectedStyleName = selectedStyleName;
        this.highResToggle = highResToggle;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public ImagesCollection(SnapshotStateList generatedImagesList, String prompt, String negativePrompt, int selectedStyleId, ImageModel selectedModel, int selectedModeIndex, int selectedAspectRatioIndex, Long seed, float strength, float cfgStrength, 
            float steps, Bitmap drasaRia, Bitmap imageMask, String drasaRiaPath, String imageMaskPath, String selectedStyleName, boolean highResToggle, int defaultsMask) {
        // Each ternary tests one bit of defaultsMask, bit n standing for the n-th value of the
        // full constructor counted from 0. For example, defaultsMask 258 (2 + 256) gives an empty
        // prompt and strength 50.0, and the other arguments pass through. Bit value 1 creates a
        // fresh empty state list, so default-built instances never share one. The two selection
        // indices are not parameters: the image index is always 0, and the variation index is -1
        // only when bit value 4096 is set.
        this(
                (defaultsMask & 1) != 0 ? SnapshotStateKt.mutableStateListOf() : generatedImagesList,
                (defaultsMask & 2) != 0 ? "" : prompt,
                (defaultsMask & 4) != 0 ? "" : negativePrompt,
                (defaultsMask & 8) != 0 ? 0 : selectedStyleId,
                (defaultsMask & 16) != 0 ? null : selectedModel,
                (defaultsMask & 32) != 0 ? 0 : selectedModeIndex,
                (defaultsMask & 64) != 0 ? 0 : selectedAspectRatioIndex,
                (defaultsMask & 128) != 0 ? null : seed,
                (defaultsMask & 256) != 0 ? 50.0F : strength,
                (defaultsMask & 512) != 0 ? 0.5F : cfgStrength,
                (defaultsMask & 1024) != 0 ? 0.2F : steps,
                0,
                (defaultsMask & 4096) != 0 ? -1 : 0,
                (defaultsMask & 8192) != 0 ? null : drasaRia,
                (defaultsMask & 16384) != 0 ? null : imageMask,
                (defaultsMask & 32768) != 0 ? null : drasaRiaPath,
                (defaultsMask & 65536) != 0 ? null : imageMaskPath,
                (defaultsMask & 131072) != 0 ? "Collection" : selectedStyleName,
                (defaultsMask & 262144) != 0 ? false : highResToggle
        );
    }

    // Keeps the fields whose bit is set in mask; the image and variation indices otherwise take the given values
    public static ImagesCollection copy(ImagesCollection collection, int imageIndex, int variationIndex, int mask) {
        // Uses the same bit numbering as the defaults constructor. A cleared bit gives null, 0,
        // 0.0 or false rather than the constructor defaults, except for the two indices, which
        // take imageIndex and variationIndex. Bit values 1, 2, 4 and 131072 must therefore be set,
        // or the null checks below throw. Example: mask 518143 sets every bit value from 1 to
        // 262144 except 2048 and 4096, so the result equals collection apart from the two indices.
        SnapshotStateList generatedImagesList;
        String prompt;
        String negativePrompt;
        int selectedStyleId;
        ImageModel selectedModel;
        int selectedModeIndex;
        int selectedAspectRatioIndex;
        Long seed;
        float strength;
        float cfgStrength;
        float steps;
        int selectedImageIndex;
        int selectedVariationIndex;
        Bitmap drasaRia;
        Bitmap imageMask;
        String drasaRiaPath;
        String imageMaskPath;
        String selectedStyleName;
        boolean highResToggle;
        if ((mask & 1) != 0) {
            generatedImagesList = collection.generatedImagesList;
        } else {
            generatedImagesList = null;
        }

        if ((mask & 2) != 0) {
            prompt = collection.prompt;
        } else {
            prompt = null;
        }

        if ((mask & 4) != 0) {
            negativePrompt = collection.negativePrompt;
        } else {
            negativePrompt = null;
        }

        if ((mask & 8) != 0) {
            selectedStyleId = collection.selectedStyleId;
        } else {
            selectedStyleId = 0;
        }

        if ((mask & 16) != 0) {
            selectedModel = collection.selectedModel;
        } else {
            selectedModel = null;
        }

        if ((mask & 32) != 0) {
            selectedModeIndex = collection.selectedModeIndex;
        } else {
            selectedModeIndex = 0;
        }

        if ((mask & 64) != 0) {
            selectedAspectRatioIndex = collection.selectedAspectRatioIndex;
        } else {
            selectedAspectRatioIndex = 0;
        }

        if ((mask & 128) != 0) {
            seed = collection.seed;
        } else {
            seed = null;
        }

        if ((mask & 256) != 0) {
            strength = collection.strength;
        } else {
            strength = 0.0F;
        }

        if ((mask & 512) != 0) {
            cfgStrength = collection.cfgStrength;
        } else {
            cfgStrength = 0.0F;
        }

        if ((mask & 1024) != 0) {
            steps = collection.steps;
        } else {
            steps = 0.0F;
        }

        if ((mask & 2048) != 0) {
            selectedImageIndex = collection.selectedImageIndex;
        } else {
            selectedImageIndex = imageIndex;
        }

        if ((mask & 4096) != 0) {
            selectedVariationIndex = collection.selectedVariationIndex;
        } else {
            selectedVariationIndex = variationIndex;
        }

        if ((mask & 8192) != 0) {
            drasaRia = collection.drasaRia;
        } else {
            drasaRia = null;
        }

        if ((mask & 16384) != 0) {
            imageMask = collection.imageMask;
        } else {
            imageMask = null;
        }

        if ((mask & 32768) != 0) {
            drasaRiaPath = collection.drasaRiaPath;
        } else {
            drasaRiaPath = null;
        }

        if ((mask & 65536) != 0) {
            imageMaskPath = collection.imageMaskPath;
        } else {
            imageMaskPath = null;
        }

        if ((mask & 131072) != 0) {
            selectedStyleName = collection.selectedStyleName;
        } else {
            selectedStyleName = null;
        }

        if ((mask & 262144) != 0) {
            highResToggle = collection.highResToggle;
        } else {
            highResToggle = false;
        }

        // Dereferences collection so that a null collection throws even when mask reads none of
        // its fields.
        collection.getClass();
        // These four come back null whenever their bit is clear, and the checks then throw instead
        // of building an instance with a null required field.
        Intrinsics.checkNotNullParameter(generatedImagesList, "generatedImagesList");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(selectedStyleName, "selectedStyleName");
        // The new instance shares the list, the bitmaps and every other reference with collection;
        // nothing is deep-copied.
        return new ImagesCollection(
                generatedImagesList, prompt, negativePrompt, selectedStyleId, selectedModel, selectedModeIndex, selectedAspectRatioIndex, seed,
                strength, cfgStrength, steps, selectedImageIndex, selectedVariationIndex, drasaRia, imageMask, drasaRiaPath, imageMaskPath, selectedStyleName, highResToggle
        );
    }

    /**
     * Compares all nineteen fields in declaration order and stops at the first difference;
     * reference fields go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImagesCollection)) {
            return false;
        } else {
            ImagesCollection other = (ImagesCollection)obj;
            if (!Intrinsics.areEqual(generatedImagesList, other.generatedImagesList)) {
                return false;
            } else if (!Intrinsics.areEqual(prompt, other.prompt)) {
                return false;
            } else if (!Intrinsics.areEqual(negativePrompt, other.negativePrompt)) {
                return false;
            } else if (selectedStyleId != other.selectedStyleId) {
                return false;
            } else if (!Intrinsics.areEqual(selectedModel, other.selectedModel)) {
                return false;
            } else if (selectedModeIndex != other.selectedModeIndex) {
                return false;
            } else if (selectedAspectRatioIndex != other.selectedAspectRatioIndex) {
                return false;
            } else if (!Intrinsics.areEqual(seed, other.seed)) {
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches the floatToIntBits values used by hashCode, so equal instances
                // always hash alike.
                return false;
            } else if (Float.compare(strength, other.strength) != 0) {
                return false;
            } else if (Float.compare(cfgStrength, other.cfgStrength) != 0) {
                return false;
            } else if (Float.compare(steps, other.steps) != 0) {
                return false;
            } else if (selectedImageIndex != other.selectedImageIndex) {
                return false;
            } else if (selectedVariationIndex != other.selectedVariationIndex) {
                return false;
            } else if (!Intrinsics.areEqual(drasaRia, other.drasaRia)) {
                return false;
            } else if (!Intrinsics.areEqual(imageMask, other.imageMask)) {
                return false;
            } else if (!Intrinsics.areEqual(drasaRiaPath, other.drasaRiaPath)) {
                return false;
            } else if (!Intrinsics.areEqual(imageMaskPath, other.imageMaskPath)) {
                return false;
            } else if (!Intrinsics.areEqual(selectedStyleName, other.selectedStyleName)) {
                return false;
            } else {
                return highResToggle == other.highResToggle;
            }
        }
    }

    /**
     * Folds the fields in equals order with the usual multiply-by-31 step, and nullable fields
     * count as 0. The list, both prompts and the style name are dereferenced directly because
     * every constructor path rejects null for them.
     */
    public int hashCode() {
        int result = generatedImagesList.hashCode() * 31;
        result = (result + prompt.hashCode()) * 31;
        result = ((result + negativePrompt.hashCode()) * 31 + selectedStyleId) * 31;
        ImageModel imageModel = selectedModel;
        result = (((result + (imageModel == null ? 0 : imageModel.hashCode())) * 31 + selectedModeIndex) * 31 + selectedAspectRatioIndex) * 31;
        Long seedValue = seed;
        result = (result + (seedValue == null ? 0 : seedValue.hashCode())) * 31;
        result = (result + Float.floatToIntBits(strength)) * 31;
        result = (result + Float.floatToIntBits(cfgStrength)) * 31;
        result = (((result + Float.floatToIntBits(steps)) * 31 + selectedImageIndex) * 31 + selectedVariationIndex) * 31;
        result = (result + (drasaRia == null ? 0 : drasaRia.hashCode())) * 31;
        result = (result + (imageMask == null ? 0 : imageMask.hashCode())) * 31;
        result = (result + (drasaRiaPath == null ? 0 : drasaRiaPath.hashCode())) * 31;
        result = (result + (imageMaskPath == null ? 0 : imageMaskPath.hashCode())) * 31;
        result = (result + selectedStyleName.hashCode()) * 31;
        return result + (highResToggle ? 1 : 0);
    }

    /**
     * Prints every field, so the bitmaps and the whole image list appear through their own
     * toString.
     */
    public String toString() {
        return "ImagesCollection(generatedImagesList=" + generatedImagesList + ", prompt=" + prompt + ", negativePrompt=" + negativePrompt + ", selectedStyleId=" + selectedStyleId + ", selectedModel=" + selectedModel + ", selectedModeIndex=" + selectedModeIndex + ", selectedAspectRatioIndex=" + selectedAspectRatioIndex + ", seed=" + seed + ", strength=" + strength + ", cfgStrength=" + cfgStrength + ", steps=" + steps + ", selectedImageIndex=" + selectedImageIndex + ", selectedVariationIndex=" + selectedVariationIndex + ", drasaRia=" + drasaRia + ", imageMask=" + imageMask + ", drasaRiaPath=" + drasaRiaPath + ", imageMaskPath=" + imageMaskPath + ", selectedStyleName=" + selectedStyleName + ", highResToggle=" + highResToggle + ")";
    }
}
