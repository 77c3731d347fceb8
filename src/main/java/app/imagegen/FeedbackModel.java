/*
 * Immutable record of feedback on a text-to-image result, bundling the prompt, the feedback kind
 * and text, an image file and generation settings held as strings. The constructor fixes type and
 * stepScale and checks only prompt and feedbackType for null. It accepts null for every other
 * argument. equals, hashCode and toString all cover the same eleven fields in the same order, so
 * adding a field means updating all three.
 */
package app.imagegen;

import com.google.android.gms.internal.ads.fl_2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackModel {

    /**
     * Always "TEXT_TO_IMAGE" for instances made by this constructor, yet still compared and hashed
     * like any other field.
     */
    public final String type;

    public final String prompt;

    public final String feedbackType;

    /**
     * In equals this is compared with File.equals, which compares paths.
     */
    public final File imageFile;

    public final String feedbackText;

    /**
     * seed, cfgScale, stepScale, styleId, height and width are kept as strings, not parsed
     * numbers, and any of them may be null.
     */
    public final String seed;

    public final String cfgScale;

    /**
     * Always null from the constructor, which takes no step-scale argument.
     */
    public final String stepScale;

    public final String styleId;

    public final String height;

    public final String width;

    @Override
    public final String toString() {

        String prompt = this.prompt;

        String feedbackType = this.feedbackType;

        File file = this.imageFile;

        String feedbackText = this.feedbackText;

        String seed = this.seed;

        String cfgScale = this.cfgScale;

        String stepScale = this.stepScale;

        String styleId = this.styleId;

        String height = this.height;

        String width = this.width;

        // Builds a readable dump of every field in declaration order.
        StringBuilder sb = new StringBuilder("FeedbackModel(type=");
        sb.append(this.type);
        sb.append(", prompt=");
        sb.append(prompt);
        sb.append(", feedbackType=");
        sb.append(feedbackType);
        sb.append(", imageFile=");
        sb.append(file);
        sb.append(", feedBackText=");
        sb.append(feedbackText);
        sb.append(", seed=");
        sb.append(seed);
        sb.append(", cfgScale=");
        sb.append(cfgScale);
        sb.append(", stepScale=");
        sb.append(stepScale);
        sb.append(", styleId=");
        sb.append(styleId);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        return fl_2.i(sb, width, ")");
    }

    /**
     * Parameter order differs from field order: there is no type or stepScale parameter, and
     * styleId follows cfgScale directly.
     */
    public FeedbackModel(String prompt, String feedbackType, File imageFile, String feedbackText, String seed, String cfgScale, String styleId, String height, String width) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        this.type = "TEXT_TO_IMAGE";
        this.prompt = prompt;
        this.feedbackType = feedbackType;
        this.imageFile = imageFile;
        this.feedbackText = feedbackText;
        this.seed = seed;
        this.cfgScale = cfgScale;
        this.stepScale = null;
        this.styleId = styleId;
        this.height = height;
        this.width = width;
    }

    @Override
    public final int hashCode() {
        String feedbackText = this.feedbackText;

        // Starts the 31-multiplier chain from type, prompt, feedbackType and imageFile, the fields
        // hashed here without a null check.
        int hashCode = (this.imageFile.hashCode() + fl_2.b(this.feedbackType, fl_2.b(this.prompt, this.type.hashCode() * 31, 31), 31)) * 31;

        // widthHash starts at 0 so a null width adds nothing; width is the last term and is not
        // multiplied by 31.
        int widthHash = 0;

        int feedbackTextHash;
        if (feedbackText == null) {
            feedbackTextHash = 0;
        } else {
            feedbackTextHash = feedbackText.hashCode();
        }

        // Each nullable field follows the same step: add its hash, or 0 when it is null, then
        // multiply by 31.
        int withFeedbackText = (hashCode + feedbackTextHash) * 31;

        String seed = this.seed;
        int seedHash;
        if (seed == null) {
            seedHash = 0;
        } else {
            seedHash = seed.hashCode();
        }

        int withSeed = (withFeedbackText + seedHash) * 31;

        String cfgScale = this.cfgScale;
        int cfgScaleHash;
        if (cfgScale == null) {
            cfgScaleHash = 0;
        } else {
            cfgScaleHash = cfgScale.hashCode();
        }

        int withCfgScale = (withSeed + cfgScaleHash) * 31;

        String stepScale = this.stepScale;
        int stepScaleHash;
        if (stepScale == null) {
            stepScaleHash = 0;
        } else {
            stepScaleHash = stepScale.hashCode();
        }

        int withStepScale = (withCfgScale + stepScaleHash) * 31;

        String styleId = this.styleId;
        int styleIdHash;
        if (styleId == null) {
            styleIdHash = 0;
        } else {
            styleIdHash = styleId.hashCode();
        }

        int withStyleId = (withStepScale + styleIdHash) * 31;

        String height = this.height;
        int heightHash;
        if (height == null) {
            heightHash = 0;
        } else {
            heightHash = height.hashCode();
        }

        int withHeight = (withStyleId + heightHash) * 31;

        String width = this.width;

        if (width != null) {
            widthHash = width.hashCode();
        }

        // Example of the tail: with height and width both null, the result is withStyleId times
        // 31.
        return withHeight + widthHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackModel)) {
            return false;
        }
        FeedbackModel feedbackModel = (FeedbackModel) obj;
        String type = feedbackModel.type;
        String type2 = this.type;

        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(type2, type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.prompt, feedbackModel.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackType, feedbackModel.feedbackType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageFile, feedbackModel.imageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackText, feedbackModel.feedbackText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seed, feedbackModel.seed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfgScale, feedbackModel.cfgScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepScale, feedbackModel.stepScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleId, feedbackModel.styleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, feedbackModel.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, feedbackModel.width)) {
            return false;
        }
        return true;
    }
}
