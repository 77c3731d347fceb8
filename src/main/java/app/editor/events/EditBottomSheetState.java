/*
 * Holds a snapshot of sixteen edit-sheet settings: two prompts checked non-null, three floats, two
 * ints, a boolean, and nullable index, seed, mode, model, bitmap and path fields. Every field is
 * final, so a change means building a new object, which copy$default does by taking each field
 * either from an existing state or from its own arguments according to a bit mask. equals and
 * hashCode visit the fields in constructor order, and toString lists them in that same order.
 */
package app.editor.events;

import android.graphics.Bitmap;

import app.core.ComposeUtils;
import app.imagegen.ImageModel;
import app.imagegen.Mode;
import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

public final class EditBottomSheetState {
    /**
     * bsStrength, cfg and steps are compared with Float.compare in equals, so NaN equals NaN while
     * 0.0f and -0.0f count as different.
     */
    public final float bsStrength;
    public final float cfg;
    /**
     * May be null; hashCode counts a null here as 0 and equals matches null only with null, as for
     * every other boxed or reference field except the two prompts.
     */
    public final Integer bsAspectRatioIndex;
    /**
     * fenbeTixMask sits beside fenbeTixMaskPath, and the two are set, copied and compared
     * independently, so nothing here keeps a mask bitmap in step with its path.
     */
    public final Bitmap fenbeTixMask;
    public final Bitmap remixImage;
    public final String bsNegPrompt;

    /**
     * bsPrompt and bsNegPrompt are the only fields the constructor checks for null, which is why
     * hashCode can call bsPrompt.hashCode() with no null branch.
     */
    public final String bsPrompt;
    public final String fenbeTixMaskPath;
    public final String remixImagePath;
    public final float steps;


    /**
     * Adds 1 when true and 0 when false to the hash, between selectedModel and remixImagePath.
     */
    public final boolean highResToggle;
    public final int selectedModeIndex;
    public final ImageModel selectedModel;
    /**
     * copy$default has no parameter for this field, so a copy can carry only the source state's
     * mode or null.
     */
    public final Mode selectedMode;
    /**
     * Boxed so it can be null; a null seed adds 0 to the hash, the same as a seed whose
     * Long.hashCode is 0, such as 0L.
     */
    public final Long seed;
    public final int selectedStyle;

    /**
     * Parameter order here sets the bit order in copy$default: bsPrompt is bit 1, selectedMode is
     * bit 1024 and fenbeTixMaskPath is bit 32768.
     */
    public EditBottomSheetState(String str, String str2, float f, Integer num, Bitmap bitmap, float f2, float f3, Long l, int i, int i2, Mode mode, ImageModel imageModel, boolean z, String str3, Bitmap bitmap2, String str4) {
        Intrinsics.checkNotNullParameter(str, "bsPrompt");
        Intrinsics.checkNotNullParameter(str2, "bsNegPrompt");
        this.bsPrompt = str;
        this.bsNegPrompt = str2;
        this.bsStrength = f;
        this.bsAspectRatioIndex = num;
        this.remixImage = bitmap;
        this.cfg = f2;
        this.steps = f3;
        this.seed = l;
        this.selectedStyle = i;
        this.selectedModeIndex = i2;
        this.selectedMode = mode;
        this.selectedModel = imageModel;
        this.highResToggle = z;
        this.remixImagePath = str3;
        this.fenbeTixMask = bitmap2;
        this.fenbeTixMaskPath = str4;
    }

    /**
     * Folds the fields in the same order equals checks them: each step multiplies the running
     * value by 31 and adds the next field's hash, null references add 0, and the negative prompt
     * and the three floats are passed along with the running value into fl_2.b and
     * ComposeUtils.hashFloatBits. Overflow simply wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int hashCode = ComposeUtils.hashFloatBits(this.bsStrength, fl_2.b(this.bsNegPrompt, this.bsPrompt.hashCode() * 31, 31), 31);
        Integer num = this.bsAspectRatioIndex;
        int hashCode2 = num == null ? 0 : num.hashCode();
        Bitmap bitmap = this.remixImage;
        int hashCode3 = bitmap == null ? 0 : bitmap.hashCode();
        int hashFloatBits = ComposeUtils.hashFloatBits(this.steps, ComposeUtils.hashFloatBits(this.cfg, (((hashCode + hashCode2) * 31) + hashCode3) * 31, 31), 31);
        Long l = this.seed;
        int hashCode4 = l == null ? 0 : l.hashCode();
        int i = this.selectedStyle;
        int i2 = this.selectedModeIndex;
        // For example, with hashFloatBits h, a null seed, selectedStyle 2 and selectedModeIndex 0
        // this gives ((h*31+2)*31+0)*31 = 29791*h + 1922.
        int i3 = (((((hashFloatBits + hashCode4) * 31) + i) * 31) + i2) * 31;
        Mode mode = this.selectedMode;
        int hashCode5 = mode == null ? 0 : mode.hashCode();
        ImageModel imageModel = this.selectedModel;
        int hashCode6 = imageModel == null ? 0 : imageModel.hashCode();
        boolean z = this.highResToggle;
        int i4 = z ? 1 : 0;
        int i5 = (((((i3 + hashCode5) * 31) + hashCode6) * 31) + i4) * 31;
        String str = this.remixImagePath;

        int hashCode8 = str == null ? 0 : str.hashCode();
        Bitmap bitmap2 = this.fenbeTixMask;
        int hashCode9 = bitmap2 == null ? 0 : bitmap2.hashCode();
        String str2 = this.fenbeTixMaskPath;
        // When remixImagePath, fenbeTixMask and fenbeTixMaskPath are all null the result is
        // i5*31*31, that is 961*i5, with overflow wrapping.
        return ((((i5 + hashCode8) * 31) + hashCode9) * 31) + (str2 == null ? 0 : str2.hashCode());
    }

    /**
     * Lists all sixteen fields as name=value pairs in constructor order; fl_2.i receives the
     * builder, fenbeTixMaskPath and the closing parenthesis for the last step.
     */
    public final String toString() {
        StringBuilder b = new StringBuilder("EditBottomSheetState(bsPrompt=");
        b.append(this.bsPrompt);
        b.append(", bsNegPrompt=");
        b.append(this.bsNegPrompt);
        b.append(", bsStrength=");
        b.append(this.bsStrength);
        b.append(", bsAspectRatioIndex=");
        b.append(this.bsAspectRatioIndex);
        b.append(", remixImage=");
        b.append(this.remixImage);
        b.append(", cfg=");
        b.append(this.cfg);
        b.append(", steps=");
        b.append(this.steps);
        b.append(", seed=");
        b.append(this.seed);
        b.append(", selectedStyle=");
        b.append(this.selectedStyle);
        b.append(", selectedModeIndex=");
        b.append(this.selectedModeIndex);
        b.append(", selectedMode=");
        b.append(this.selectedMode);
        b.append(", selectedModel=");
        b.append(this.selectedModel);
        b.append(", highResToggle=");
        b.append(this.highResToggle);
        b.append(", remixImagePath=");
        b.append(this.remixImagePath);
        b.append(", fenbeTixMask=");
        b.append(this.fenbeTixMask);
        b.append(", fenbeTixMaskPath=");
        return fl_2.i(b, this.fenbeTixMaskPath, ")");
    }

    // Each set bit in mask keeps the matching field of state; selectedMode is reset to null unless kept.
    public static EditBottomSheetState copy$default(EditBottomSheetState state, String bsPrompt, String bsNegPrompt, float bsStrength, Integer bsAspectRatioIndex, Bitmap remixImage, float cfg, float steps, Long seed, int selectedStyle, int selectedModeIndex, ImageModel selectedModel, boolean highResToggle, String remixImagePath, Bitmap fenbeTixMask, String fenbeTixMaskPath, int mask) {
        // Stored in a new local rather than reassigning bsPrompt. Worked case: mask 65535 sets all
        // sixteen bits and yields a new object with every field of state, while 65534 clears bit 1
        // so only bsPrompt comes from the argument.
        String prompt = (mask & 1) != 0 ? state.bsPrompt : bsPrompt;
        bsNegPrompt = (mask & 2) != 0 ? state.bsNegPrompt : bsNegPrompt;
        bsStrength = (mask & 4) != 0 ? state.bsStrength : bsStrength;
        bsAspectRatioIndex = (mask & 8) != 0 ? state.bsAspectRatioIndex : bsAspectRatioIndex;
        remixImage = (mask & 16) != 0 ? state.remixImage : remixImage;
        cfg = (mask & 32) != 0 ? state.cfg : cfg;
        steps = (mask & 64) != 0 ? state.steps : steps;
        seed = (mask & 128) != 0 ? state.seed : seed;
        selectedStyle = (mask & 256) != 0 ? state.selectedStyle : selectedStyle;
        selectedModeIndex = (mask & 512) != 0 ? state.selectedModeIndex : selectedModeIndex;
        Mode selectedMode = (mask & 1024) != 0 ? state.selectedMode : null;
        selectedModel = (mask & 2048) != 0 ? state.selectedModel : selectedModel;
        highResToggle = (mask & 4096) != 0 ? state.highResToggle : highResToggle;
        remixImagePath = (mask & 8192) != 0 ? state.remixImagePath : remixImagePath;
        fenbeTixMask = (mask & 16384) != 0 ? state.fenbeTixMask : fenbeTixMask;
        fenbeTixMaskPath = (mask & 32768) != 0 ? state.fenbeTixMaskPath : fenbeTixMaskPath;
        // Prompts come either from state or from the arguments, so both are passed to
        // Intrinsics.checkNotNullParameter after the mask is applied.
        Intrinsics.checkNotNullParameter(prompt, "bsPrompt");
        Intrinsics.checkNotNullParameter(bsNegPrompt, "bsNegPrompt");
        return new EditBottomSheetState(prompt, bsNegPrompt, bsStrength, bsAspectRatioIndex, remixImage, cfg, steps, seed, selectedStyle, selectedModeIndex, selectedMode, selectedModel, highResToggle, remixImagePath, fenbeTixMask, fenbeTixMaskPath);
    }

    /**
     * Compares field by field in constructor order and returns false at the first mismatch;
     * Intrinsics.areEqual accepts null on either side for the boxed and reference fields, and ints
     * and the boolean use plain !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditBottomSheetState)) {
            return false;
        }
        EditBottomSheetState editBottomSheetState = (EditBottomSheetState) obj;
        if (!Intrinsics.areEqual(this.bsPrompt, editBottomSheetState.bsPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bsNegPrompt, editBottomSheetState.bsNegPrompt)) {
            return false;
        }
        if (Float.compare(this.bsStrength, editBottomSheetState.bsStrength) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bsAspectRatioIndex, editBottomSheetState.bsAspectRatioIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remixImage, editBottomSheetState.remixImage)) {
            return false;
        }
        if (Float.compare(this.cfg, editBottomSheetState.cfg) != 0) {
            return false;
        }
        if (Float.compare(this.steps, editBottomSheetState.steps) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seed, editBottomSheetState.seed)) {
            return false;
        }
        if (this.selectedStyle != editBottomSheetState.selectedStyle) {
            return false;
        }
        if (this.selectedModeIndex != editBottomSheetState.selectedModeIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedMode, editBottomSheetState.selectedMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModel, editBottomSheetState.selectedModel)) {
            return false;
        }
        if (this.highResToggle != editBottomSheetState.highResToggle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remixImagePath, editBottomSheetState.remixImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fenbeTixMask, editBottomSheetState.fenbeTixMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fenbeTixMaskPath, editBottomSheetState.fenbeTixMaskPath)) {
            return false;
        }

        return true;
    }
}
