/*
 * Holds one immutable snapshot of the result screen's UI: which bottom sheets and dialogs are
 * open, the error dialog value, the selected image URI and the premium flags. Instances are never
 * changed in place. SetCustomizeBottomSheet and ToggleDownloadBottomSheet read the current
 * snapshot from the view model, build a modified one through copy$default, and store it with
 * setValue. equals and hashCode both read all thirteen fields, so snapshots with identical fields
 * are equal and hash alike.
 */
package app.result;

import com.google.android.gms.internal.ads.fl_2;
import com.bumptech.glide.e_2;
import app.imagegen.PremiumFeatures;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ten boolean flags have no defaults and must all be passed; only the three reference fields
 * are checked for null.
 */
public final class ResultUiState {
    public final boolean showMoreBottomSheet;
    public final boolean showCustomizeBottomSheet;
    public final boolean showEnhancedBottomSheet;
    public final boolean showEditBottomSheet;
    public final boolean showAdvanceBottomSheet;
    /**
     * Non-null because the constructor rejects null; equals compares it with Intrinsics.areEqual,
     * so its own equals decides whether two snapshots differ here.
     */
    public final e_2 errorDialogToShow;
    /**
     * Compared by string equality in equals and passed to fl_2.b together with the running hash in
     * hashCode.
     */
    public final String selectedImageUri;
    public final boolean showFixFaceDialog;
    public final boolean showFeedBackDialog;
    public final boolean showDownloadImageDisclaimerBottomSheet;
    public final boolean showDownloadBottomSheet;
    public final boolean premiumAllowedToShow;
    public final PremiumFeatures premiumFeatures;

    public ResultUiState(boolean showMoreBottomSheet, boolean showCustomizeBottomSheet, boolean showEnhancedBottomSheet, boolean showEditBottomSheet, boolean showAdvanceBottomSheet, e_2 errorDialogToShow, String selectedImageUri, boolean showFixFaceDialog, boolean showFeedBackDialog, boolean showDownloadImageDisclaimerBottomSheet, boolean showDownloadBottomSheet, boolean premiumAllowedToShow, PremiumFeatures premiumFeatures) {
        // The checks run before any field is assigned, so a null in any of the three reference
        // parameters throws from checkNotNullParameter, naming that parameter, and no partly
        // filled object is produced.
        Intrinsics.checkNotNullParameter(errorDialogToShow, "errorDialogToShow");
        Intrinsics.checkNotNullParameter(selectedImageUri, "selectedImageUri");
        Intrinsics.checkNotNullParameter(premiumFeatures, "premiumFeatures");
        this.showMoreBottomSheet = showMoreBottomSheet;
        this.showCustomizeBottomSheet = showCustomizeBottomSheet;
        this.showEnhancedBottomSheet = showEnhancedBottomSheet;
        this.showEditBottomSheet = showEditBottomSheet;
        this.showAdvanceBottomSheet = showAdvanceBottomSheet;
        this.errorDialogToShow = errorDialogToShow;
        this.selectedImageUri = selectedImageUri;
        this.showFixFaceDialog = showFixFaceDialog;
        this.showFeedBackDialog = showFeedBackDialog;
        this.showDownloadImageDisclaimerBottomSheet = showDownloadImageDisclaimerBottomSheet;
        this.showDownloadBottomSheet = showDownloadBottomSheet;
        this.premiumAllowedToShow = premiumAllowedToShow;
        this.premiumFeatures = premiumFeatures;
    }

    /**
     * Folds the first five flags in field order with the multiply-by-31 pattern, counting true as
     * 1 and false as 0, then adds errorDialogToShow's hash. It passes that running value with
     * selectedImageUri through fl_2.b, continues with the remaining five flags, and finally adds
     * premiumFeatures' hash. For example, if showMoreBottomSheet is the only true flag among the
     * first five, the innermost part is 1·31^5 = 28,629,151 before errorDialogToShow's hash is
     * added. It reads exactly the fields that equals compares.
     */
    public final int hashCode() {
        return this.premiumFeatures.hashCode()
                + ((((((fl_2.b(this.selectedImageUri,
                        (this.errorDialogToShow.hashCode()
                                + ((((((this.showMoreBottomSheet ? 1 : 0) * 31 + (this.showCustomizeBottomSheet ? 1 : 0)) * 31
                                        + (this.showEnhancedBottomSheet ? 1 : 0)) * 31 + (this.showEditBottomSheet ? 1 : 0)) * 31
                                        + (this.showAdvanceBottomSheet ? 1 : 0)) * 31)) * 31, 31)
                        + (this.showFixFaceDialog ? 1 : 0)) * 31 + (this.showFeedBackDialog ? 1 : 0)) * 31
                        + (this.showDownloadImageDisclaimerBottomSheet ? 1 : 0)) * 31 + (this.showDownloadBottomSheet ? 1 : 0)) * 31
                        + (this.premiumAllowedToShow ? 1 : 0)) * 31);
    }

    // Bits of i select which fields are taken from the given state instead of the arguments;
    // selectedImageUri has no argument and is only ever copied.
    public static ResultUiState copy$default(ResultUiState resultUiState, boolean showMoreBottomSheet, boolean showCustomizeBottomSheet, boolean showEnhancedBottomSheet, boolean showEditBottomSheet, boolean showAdvanceBottomSheet, e_2 errorDialog, boolean showFixFaceDialog, boolean showFeedBackDialog, boolean showDownloadImageDisclaimerBottomSheet, boolean showDownloadBottomSheet, boolean premiumAllowedToShow, PremiumFeatures premiumFeatures, int i) {
        // Each line takes the old value when its bit is set and the argument otherwise. Bits run
        // 1, 2, 4 … 4096 in constructor order, so mask 8191 copies every field unchanged.
        boolean showMore = (i & 1) != 0 ? resultUiState.showMoreBottomSheet : showMoreBottomSheet;
        boolean showCustomize = (i & 2) != 0 ? resultUiState.showCustomizeBottomSheet : showCustomizeBottomSheet;
        boolean showEnhanced = (i & 4) != 0 ? resultUiState.showEnhancedBottomSheet : showEnhancedBottomSheet;
        boolean showEdit = (i & 8) != 0 ? resultUiState.showEditBottomSheet : showEditBottomSheet;
        boolean showAdvance = (i & 16) != 0 ? resultUiState.showAdvanceBottomSheet : showAdvanceBottomSheet;
        e_2 errorDialogToShow = (i & 32) != 0 ? resultUiState.errorDialogToShow : errorDialog;
        // With bit 64 clear this yields null and the null check that follows throws, so every mask
        // must include 64; the masks used by SetCustomizeBottomSheet and
        // ToggleDownloadBottomSheet, 8189 and 7167, both do.
        String selectedImageUri = (i & 64) != 0 ? resultUiState.selectedImageUri : null;
        boolean showFixFace = (i & 128) != 0 ? resultUiState.showFixFaceDialog : showFixFaceDialog;
        boolean showFeedBack = (i & 256) != 0 ? resultUiState.showFeedBackDialog : showFeedBackDialog;
        boolean showDisclaimer = (i & 512) != 0 ? resultUiState.showDownloadImageDisclaimerBottomSheet : showDownloadImageDisclaimerBottomSheet;
        boolean showDownload = (i & 1024) != 0 ? resultUiState.showDownloadBottomSheet : showDownloadBottomSheet;
        boolean premiumAllowed = (i & 2048) != 0 ? resultUiState.premiumAllowedToShow : premiumAllowedToShow;
        PremiumFeatures premiumFeatures2 = (i & 4096) != 0 ? resultUiState.premiumFeatures : premiumFeatures;
        // Dereferences the source snapshot, so a null source fails with NullPointerException even
        // when the mask read none of its fields.
        resultUiState.getClass();
        // Applies the constructor's three non-null checks after merging, so a null argument is
        // accepted whenever its bit makes the old value replace it.
        Intrinsics.checkNotNullParameter(errorDialogToShow, "errorDialogToShow");
        Intrinsics.checkNotNullParameter(selectedImageUri, "selectedImageUri");
        Intrinsics.checkNotNullParameter(premiumFeatures2, "premiumFeatures");
        return new ResultUiState(showMore, showCustomize, showEnhanced, showEdit, showAdvance, errorDialogToShow, selectedImageUri, showFixFace, showFeedBack, showDisclaimer, showDownload, premiumAllowed, premiumFeatures2);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; booleans use
     * !=, and the three reference fields use Intrinsics.areEqual, which is null-safe and delegates
     * to their equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ResultUiState)) {
            return false;
        }
        ResultUiState resultUiState = (ResultUiState) obj;
        if (this.showMoreBottomSheet != resultUiState.showMoreBottomSheet) {
            return false;
        }
        if (this.showCustomizeBottomSheet != resultUiState.showCustomizeBottomSheet) {
            return false;
        }
        if (this.showEnhancedBottomSheet != resultUiState.showEnhancedBottomSheet) {
            return false;
        }
        if (this.showEditBottomSheet != resultUiState.showEditBottomSheet) {
            return false;
        }
        if (this.showAdvanceBottomSheet != resultUiState.showAdvanceBottomSheet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDialogToShow, resultUiState.errorDialogToShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedImageUri, resultUiState.selectedImageUri)) {
            return false;
        }
        if (this.showFixFaceDialog != resultUiState.showFixFaceDialog) {
            return false;
        }
        if (this.showFeedBackDialog != resultUiState.showFeedBackDialog) {
            return false;
        }
        if (this.showDownloadImageDisclaimerBottomSheet != resultUiState.showDownloadImageDisclaimerBottomSheet) {
            return false;
        }
        if (this.showDownloadBottomSheet != resultUiState.showDownloadBottomSheet) {
            return false;
        }
        if (this.premiumAllowedToShow != resultUiState.premiumAllowedToShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumFeatures, resultUiState.premiumFeatures)) {
            return false;
        }
        return true;
    }

    /**
     * Lists every field in constructor order; the label before the parenthesis is a fixed literal,
     * not read from the class.
     */
    public final String toString() {
        return "TTMResultUiState(showMoreBottomSheet=" + this.showMoreBottomSheet + ", showCustomizeBottomSheet=" + this.showCustomizeBottomSheet + ", showEnhancedBottomSheet=" + this.showEnhancedBottomSheet + ", showEditBottomSheet=" + this.showEditBottomSheet + ", showAdvanceBottomSheet=" + this.showAdvanceBottomSheet + ", errorDialogToShow=" + this.errorDialogToShow + ", selectedImageUri=" + this.selectedImageUri + ", showFixFaceDialog=" + this.showFixFaceDialog + ", showFeedBackDialog=" + this.showFeedBackDialog + ", showDownloadImageDisclaimerBottomSheet=" + this.showDownloadImageDisclaimerBottomSheet + ", showDownloadBottomSheet=" + this.showDownloadBottomSheet + ", premiumAllowedToShow=" + this.premiumAllowedToShow + ", premiumFeatures=" + this.premiumFeatures + ")";
    }
}
