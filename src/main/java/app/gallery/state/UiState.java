/*
 * Holds one snapshot of the screen's prompts, generation parameters, dialog flags, lists and
 * selections in thirty-five final fields, filled by position through the constructor. Callers make
 * a changed snapshot with copy, which takes a full argument set plus two bit masks naming the
 * fields to carry over from an old state. equals and hashCode both walk every field in constructor
 * order, so two snapshots with the same values compare equal and hash alike. The folder effects
 * read selectedCollectionIndex and currentSaveFileType from the current snapshot to build their
 * download requests.
 */
package app.gallery.state;

import android.graphics.Bitmap;

import app.imagegen.ImageModel;
import app.imagegen.Mode;
import kotlin.Pair;
import app.errors.ErrorState;
import media.ImageFormat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import prompts.RandomPrompts;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable UI state held by {@code SingleSharedViewModel}.
 */
public final class UiState {

    // Progress state
    @NotNull
    public final Pair progress;

    // Error state
    @NotNull
    public final ErrorState error;

    // Core prompts
    @NotNull
    public final String prompt;

    @NotNull
    public final List tagsList;

    @NotNull
    public final String negativePrompt;

    // Selection indices
    public final int selectedAspectRatio;

    /**
     * Declared here, but it is the 28th constructor argument, between modeList and selectedMode,
     * and it is hashed and compared at that position. Any new argument must respect that
     * positional order.
     */
    public final int selectedStyleId;

    // Generation parameters
    public final float cfgStrength;

    public final float steps;

    public final float remixStrength;

    /**
     * A null seed hashes as 0, and in equals it matches only another null seed.
     */
    @Nullable
    public final Long seed;

    // Error states
    public final boolean promptError;

    /**
     * The constructor does not check it for null. copy has no argument for it, so a copy can hold
     * a non-null value only by carrying over the old one.
     */
    @Nullable
    public final String languageCode;

    public final boolean showFixFaceDialog;

    public final boolean showNoFaceFoundDialog;

    public final boolean showFeedbackToast;

    public final boolean toastState;

    /**
     * The two bitmaps and two paths are all nullable and unchecked by the constructor. equals
     * compares the bitmaps through Intrinsics.areEqual, which means their own equals after a null
     * check.
     */
    @Nullable
    public final Bitmap melbeRaImageBitmap;

    @Nullable
    public final Bitmap melbeRaMaskBitmap;

    public final int selectedModeIndex;

    @Nullable
    public final String melbeRaImagePath;

    @Nullable
    public final String melbeRaMaskPath;

    // Lists
    @NotNull
    public final List stylesList;

    @NotNull
    public final List aspectRatioList;

    // Current selections
    public final int selectedCollectionIndex;

    public final boolean highResToggle;

    public final boolean showHighResDisclaimer;

    @NotNull
    public final List modeList;

    /**
     * Stored apart from selectedModeIndex; nothing in this class keeps the two consistent.
     */
    @Nullable
    public final Mode selectedMode;

    // File preferences
    @NotNull
    public final ImageFormat currentSaveFileType;

    /**
     * Required non-null and compared with equals, so replacing it with an equal instance does not
     * make two states differ.
     */
    @NotNull
    public final RandomPrompts randomPrompts;

    @NotNull
    public final List modelsList;

    /**
     * Nullable. In copy it is the first of the three fields controlled by mask2 (bit 0x1), because
     * mask already spends all 32 bits.
     */
    @Nullable
    public final ImageModel selectedModel;

    // Ad-related
    public final boolean adShown;

    // Banned words
    @NotNull
    public final List bannedWords;

    /**
     * Arguments are positional. The twelve non-null reference arguments are checked before any
     * field is assigned, so a null among them throws and no half-filled state is built. Primitives
     * and nullable values are stored as given with no range check; for example, a negative
     * selectedCollectionIndex is accepted here.
     */
    public UiState(
            @NotNull Pair progress,
            @NotNull ErrorState error,
            @NotNull String prompt,
            @NotNull List tagsList,
            @NotNull String negativePrompt,
            int selectedAspectRatio,
            float cfgStrength,
            float steps,
            float remixStrength,
            @Nullable Long seed,
            boolean promptError,
            @Nullable String languageCode,
            boolean showFixFaceDialog,
            boolean showNoFaceFoundDialog,
            boolean showFeedbackToast,
            boolean toastState,
            @Nullable Bitmap melbeRaImageBitmap,
            @Nullable Bitmap melbeRaMaskBitmap,
            int selectedModeIndex,
            @Nullable String melbeRaImagePath,
            @Nullable String melbeRaMaskPath,
            @NotNull List stylesList,
            @NotNull List aspectRatioList,
            int selectedCollectionIndex,
            boolean highResToggle,
            boolean showHighResDisclaimer,
            @NotNull List modeList,
            int selectedStyleId,
            @Nullable Mode selectedMode,
            @NotNull ImageFormat currentSaveFileType,
            @NotNull RandomPrompts randomPrompts,
            @NotNull List modelsList,
            @Nullable ImageModel selectedModel,
            boolean adShown,
            @NotNull List bannedWords
    ) {
        // Each check names its parameter, and that name appears in the exception message when the
        // argument is null.
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(tagsList, "tagsList");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(stylesList, "stylesList");
        Intrinsics.checkNotNullParameter(aspectRatioList, "aspectRatioList");
        Intrinsics.checkNotNullParameter(modeList, "modeList");
        Intrinsics.checkNotNullParameter(currentSaveFileType, "currentSaveFileType");
        Intrinsics.checkNotNullParameter(randomPrompts, "randomPrompts");
        Intrinsics.checkNotNullParameter(modelsList, "modelsList");
        Intrinsics.checkNotNullParameter(bannedWords, "bannedWords");


        this.progress = progress;
        this.error = error;
        this.prompt = prompt;
        this.tagsList = tagsList;
        this.negativePrompt = negativePrompt;
        this.selectedAspectRatio = selectedAspectRatio;
        this.cfgStrength = cfgStrength;
        this.steps = steps;
        this.remixStrength = remixStrength;
        this.seed = seed;
        this.promptError = promptError;
        this.languageCode = languageCode;
        this.showFixFaceDialog = showFixFaceDialog;
        this.showNoFaceFoundDialog = showNoFaceFoundDialog;
        this.showFeedbackToast = showFeedbackToast;
        this.toastState = toastState;
        this.melbeRaImageBitmap = melbeRaImageBitmap;
        this.melbeRaMaskBitmap = melbeRaMaskBitmap;
        this.selectedModeIndex = selectedModeIndex;
        this.melbeRaImagePath = melbeRaImagePath;
        this.melbeRaMaskPath = melbeRaMaskPath;
        this.stylesList = stylesList;
        this.aspectRatioList = aspectRatioList;
        this.selectedCollectionIndex = selectedCollectionIndex;
        this.highResToggle = highResToggle;
        this.showHighResDisclaimer = showHighResDisclaimer;
        this.modeList = modeList;
        this.selectedStyleId = selectedStyleId;
        this.selectedMode = selectedMode;
        this.currentSaveFileType = currentSaveFileType;
        this.randomPrompts = randomPrompts;
        this.modelsList = modelsList;
        this.selectedModel = selectedModel;
        this.adShown = adShown;
        this.bannedWords = bannedWords;

    }

    /**
     * Folds every field with the multiply-by-31 rule in constructor order, so the same values in
     * different fields give different hashes. ints and floats go through their boxed hashCode,
     * booleans add 1 or 0, and null nullable fields add 0. int overflow wraps around, which the
     * hashCode contract allows.
     */
    @Override
    public int hashCode() {
        int result = progress.hashCode();
        result = 31 * result + error.hashCode();
        result = 31 * result + prompt.hashCode();
        result = 31 * result + tagsList.hashCode();
        result = 31 * result + negativePrompt.hashCode();
        result = 31 * result + Integer.hashCode(selectedAspectRatio);
        // Float.hashCode works from the float's bit pattern, as Float.compare in equals does, so
        // floats equal there also hash alike.
        result = 31 * result + Float.hashCode(cfgStrength);
        result = 31 * result + Float.hashCode(steps);
        result = 31 * result + Float.hashCode(remixStrength);
        result = 31 * result + (seed == null ? 0 : seed.hashCode());
        result = 31 * result + (promptError ? 1 : 0);
        result = 31 * result + (languageCode == null ? 0 : languageCode.hashCode());
        result = 31 * result + (showFixFaceDialog ? 1 : 0);
        result = 31 * result + (showNoFaceFoundDialog ? 1 : 0);
        result = 31 * result + (showFeedbackToast ? 1 : 0);
        result = 31 * result + (toastState ? 1 : 0);
        result = 31 * result + (melbeRaImageBitmap == null ? 0 : melbeRaImageBitmap.hashCode());
        result = 31 * result + (melbeRaMaskBitmap == null ? 0 : melbeRaMaskBitmap.hashCode());
        result = 31 * result + Integer.hashCode(selectedModeIndex);
        result = 31 * result + (melbeRaImagePath == null ? 0 : melbeRaImagePath.hashCode());
        result = 31 * result + (melbeRaMaskPath == null ? 0 : melbeRaMaskPath.hashCode());
        result = 31 * result + stylesList.hashCode();
        result = 31 * result + aspectRatioList.hashCode();
        result = 31 * result + Integer.hashCode(selectedCollectionIndex);
        result = 31 * result + (highResToggle ? 1 : 0);
        result = 31 * result + (showHighResDisclaimer ? 1 : 0);
        result = 31 * result + modeList.hashCode();
        result = 31 * result + Integer.hashCode(selectedStyleId);
        result = 31 * result + (selectedMode == null ? 0 : selectedMode.hashCode());
        result = 31 * result + currentSaveFileType.hashCode();
        result = 31 * result + randomPrompts.hashCode();
        result = 31 * result + modelsList.hashCode();
        result = 31 * result + (selectedModel == null ? 0 : selectedModel.hashCode());
        result = 31 * result + (adShown ? 1 : 0);
        result = 31 * result + bannedWords.hashCode();
        return result;
    }

    /**
     * Copies {@code state}: a field whose bit is set in {@code mask} (or, for the last three fields,
     * in {@code mask2}) keeps the value of {@code state}, otherwise it takes the given argument.
     * The language code is kept only when its bit is set and is cleared otherwise.
     */
    public static UiState copy(UiState state, Pair progress, ErrorState error, String prompt,
            List tagsList, String negativePrompt, int selectedAspectRatio, float cfgStrength, float steps,
            float remixStrength, Long seed, boolean promptError, boolean showFixFaceDialog,
            boolean showNoFaceFoundDialog, boolean showFeedbackToast, boolean toastState,
            Bitmap melbeRaImageBitmap, Bitmap melbeRaMaskBitmap, int selectedModeIndex, String melbeRaImagePath,
            String melbeRaMaskPath, ArrayList stylesList, ArrayList aspectRatioList, int selectedCollectionIndex,
            boolean highResToggle, boolean showHighResDisclaimer, ArrayList modeList, int selectedStyleId,
            Mode selectedMode, ImageFormat currentSaveFileType, RandomPrompts randomPrompts, ArrayList modelsList,
            ImageModel selectedModel, boolean adShown, List bannedWords, int mask, int mask2) {
        // Example: mask 0xFFFFFFFB with mask2 0x7 keeps everything from state except prompt (bit
        // 0x4 is clear), which takes the prompt argument. mask 0xFFFFFFFF with mask2 0x7 gives a
        // state equal to state. 0x80000000 is the int sign bit, so the modelsList test works on
        // negative masks too. Arguments whose bit is set are ignored and may be null. A null for a
        // non-null field whose bit is clear makes the constructor throw. Several list slots are
        // typed ArrayList, so a replacement there must be an ArrayList.
        return new UiState(
                (mask & 0x1) != 0 ? state.progress : progress,
                (mask & 0x2) != 0 ? state.error : error,
                (mask & 0x4) != 0 ? state.prompt : prompt,
                (mask & 0x8) != 0 ? state.tagsList : tagsList,
                (mask & 0x10) != 0 ? state.negativePrompt : negativePrompt,
                (mask & 0x20) != 0 ? state.selectedAspectRatio : selectedAspectRatio,
                (mask & 0x40) != 0 ? state.cfgStrength : cfgStrength,
                (mask & 0x80) != 0 ? state.steps : steps,
                (mask & 0x100) != 0 ? state.remixStrength : remixStrength,
                (mask & 0x200) != 0 ? state.seed : seed,
                (mask & 0x400) != 0 ? state.promptError : promptError,
                (mask & 0x800) != 0 ? state.languageCode : null,
                (mask & 0x1000) != 0 ? state.showFixFaceDialog : showFixFaceDialog,
                (mask & 0x2000) != 0 ? state.showNoFaceFoundDialog : showNoFaceFoundDialog,
                (mask & 0x4000) != 0 ? state.showFeedbackToast : showFeedbackToast,
                (mask & 0x8000) != 0 ? state.toastState : toastState,
                (mask & 0x10000) != 0 ? state.melbeRaImageBitmap : melbeRaImageBitmap,
                (mask & 0x20000) != 0 ? state.melbeRaMaskBitmap : melbeRaMaskBitmap,
                (mask & 0x40000) != 0 ? state.selectedModeIndex : selectedModeIndex,
                (mask & 0x80000) != 0 ? state.melbeRaImagePath : melbeRaImagePath,
                (mask & 0x100000) != 0 ? state.melbeRaMaskPath : melbeRaMaskPath,
                (mask & 0x200000) != 0 ? state.stylesList : stylesList,
                (mask & 0x400000) != 0 ? state.aspectRatioList : aspectRatioList,
                (mask & 0x800000) != 0 ? state.selectedCollectionIndex : selectedCollectionIndex,
                (mask & 0x1000000) != 0 ? state.highResToggle : highResToggle,
                (mask & 0x2000000) != 0 ? state.showHighResDisclaimer : showHighResDisclaimer,
                (mask & 0x4000000) != 0 ? state.modeList : modeList,
                (mask & 0x8000000) != 0 ? state.selectedStyleId : selectedStyleId,
                (mask & 0x10000000) != 0 ? state.selectedMode : selectedMode,
                (mask & 0x20000000) != 0 ? state.currentSaveFileType : currentSaveFileType,
                (mask & 0x40000000) != 0 ? state.randomPrompts : randomPrompts,
                (mask & 0x80000000) != 0 ? state.modelsList : modelsList,
                (mask2 & 0x1) != 0 ? state.selectedModel : selectedModel,
                (mask2 & 0x2) != 0 ? state.adShown : adShown,
                (mask2 & 0x4) != 0 ? state.bannedWords : bannedWords);
    }

    /**
     * Returns false at the first differing field, checked in constructor order. Nullable fields go
     * through Intrinsics.areEqual so two nulls match, while non-null reference fields call equals
     * directly, relying on the constructor's null checks.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null and for any other class, so equals(null) returns false
        // without reaching the field checks.
        if (!(other instanceof UiState)) return false;
        UiState that = (UiState) other;
        if (!progress.equals(that.progress)) return false;
        if (!error.equals(that.error)) return false;
        if (!prompt.equals(that.prompt)) return false;
        if (!tagsList.equals(that.tagsList)) return false;
        if (!negativePrompt.equals(that.negativePrompt)) return false;
        if (selectedAspectRatio != that.selectedAspectRatio) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // used for the int and boolean fields.
        if (Float.compare(cfgStrength, that.cfgStrength) != 0) return false;
        if (Float.compare(steps, that.steps) != 0) return false;
        if (Float.compare(remixStrength, that.remixStrength) != 0) return false;
        if (!Intrinsics.areEqual(seed, that.seed)) return false;
        if (promptError != that.promptError) return false;
        if (!Intrinsics.areEqual(languageCode, that.languageCode)) return false;
        if (showFixFaceDialog != that.showFixFaceDialog) return false;
        if (showNoFaceFoundDialog != that.showNoFaceFoundDialog) return false;
        if (showFeedbackToast != that.showFeedbackToast) return false;
        if (toastState != that.toastState) return false;
        if (!Intrinsics.areEqual(melbeRaImageBitmap, that.melbeRaImageBitmap)) return false;
        if (!Intrinsics.areEqual(melbeRaMaskBitmap, that.melbeRaMaskBitmap)) return false;
        if (selectedModeIndex != that.selectedModeIndex) return false;
        if (!Intrinsics.areEqual(melbeRaImagePath, that.melbeRaImagePath)) return false;
        if (!Intrinsics.areEqual(melbeRaMaskPath, that.melbeRaMaskPath)) return false;
        if (!stylesList.equals(that.stylesList)) return false;
        if (!aspectRatioList.equals(that.aspectRatioList)) return false;
        if (selectedCollectionIndex != that.selectedCollectionIndex) return false;
        if (highResToggle != that.highResToggle) return false;
        if (showHighResDisclaimer != that.showHighResDisclaimer) return false;
        if (!modeList.equals(that.modeList)) return false;
        if (selectedStyleId != that.selectedStyleId) return false;
        if (!Intrinsics.areEqual(selectedMode, that.selectedMode)) return false;
        // Among the reference fields, only currentSaveFileType is compared by identity rather than
        // equals, while hashCode uses its hashCode.
        if (currentSaveFileType != that.currentSaveFileType) return false;
        if (!randomPrompts.equals(that.randomPrompts)) return false;
        if (!modelsList.equals(that.modelsList)) return false;
        if (!Intrinsics.areEqual(selectedModel, that.selectedModel)) return false;
        if (adShown != that.adShown) return false;
        if (!bannedWords.equals(that.bannedWords)) return false;
        return true;
    }

    /**
     * Prints every field in constructor order under the label TTMSharedState rather than the class
     * name, so log searches must use that label. Bitmaps and lists print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "TTMSharedState(progress=" + progress + ", error=" + error + ", prompt=" + prompt
                + ", tagsList=" + tagsList + ", negativePrompt=" + negativePrompt
                + ", selectedAspectRatio=" + selectedAspectRatio + ", cfgStrength=" + cfgStrength
                + ", steps=" + steps + ", remixStrength=" + remixStrength
                + ", seed=" + seed + ", promptError=" + promptError
                + ", languageCode=" + languageCode + ", showFixFaceDialog=" + showFixFaceDialog
                + ", showNoFaceFoundDialog=" + showNoFaceFoundDialog
                + ", showFeedbackToast=" + showFeedbackToast + ", toastState=" + toastState
                + ", melbeRaImageBitmap=" + melbeRaImageBitmap
                + ", melbeRaMaskBitmap=" + melbeRaMaskBitmap
                + ", selectedModeIndex=" + selectedModeIndex
                + ", melbeRaImagePath=" + melbeRaImagePath
                + ", melbeRaMaskPath=" + melbeRaMaskPath
                + ", stylesList=" + stylesList + ", aspectRatioList=" + aspectRatioList
                + ", selectedCollectionIndex=" + selectedCollectionIndex
                + ", highResToggle=" + highResToggle
                + ", showHighResDisclaimer=" + showHighResDisclaimer
                + ", modeList=" + modeList + ", selectedStyleId=" + selectedStyleId
                + ", selectedMode=" + selectedMode
                + ", currentSaveFileType=" + currentSaveFileType
                + ", randomPrompts=" + randomPrompts
                + ", modelsList=" + modelsList
                + ", selectedModel=" + selectedModel
                + ", adShown=" + adShown
                + ", bannedWords=" + bannedWords + ")";
    }


}
