/*
 * Value holding a remix request: prompt, strength and cfg floats, and a source image as a Bitmap,
 * a path and a File. It also carries an optional seed, negative and initial prompts, a control
 * string, an optional styleId and a priority. Only prompt, imageFile and negativePrompt are
 * null-checked on construction, and copy derives a variant from an existing payload. equals,
 * hashCode and toString each cover all thirteen fields.
 */
package imagepayload;

import android.graphics.Bitmap;

import app.core.ComposeUtils;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class RemixImagePayload {
    public final String prompt;
    public final float strength;
    public final float cfg;
    public final Bitmap image;
    public final String filePath;
    public final File imageFile;
    public final Long seed;
    public final String negativePrompt;
    public final String initPrompt;
    public final String initNegativePrompt;
    public final String control;
    /**
     * Boxed, so a payload may have no style; a null styleId hashes as 0.
     */
    public final Integer styleId;
    public final int priority;

    public RemixImagePayload(
            String prompt, float strength, float cfg, Bitmap image, String filePath, File imageFile,
            Long seed, String negativePrompt, String startPrompt, String startNegativePrompt,
            String control, Integer styleId, int priority) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        this.prompt = prompt;
        this.strength = strength;
        this.cfg = cfg;
        this.image = image;
        this.filePath = filePath;
        this.imageFile = imageFile;
        this.seed = seed;
        this.negativePrompt = negativePrompt;
        // initPrompt and initNegativePrompt are filled from the startPrompt and
        // startNegativePrompt arguments.
        this.initPrompt = startPrompt;
        this.initNegativePrompt = startNegativePrompt;
        this.control = control;
        this.styleId = styleId;
        this.priority = priority;
    }

    /**
     * Replaces prompt, strength, cfg, imageFile (from file), negativePrompt and priority, and
     * carries image, filePath, seed, both init prompts, control and styleId over from payload. It
     * throws if the source's image, filePath, initPrompt, initNegativePrompt or control is null,
     * though the constructor allows those. seed and styleId pass through even when null.
     */
    public static RemixImagePayload copy(
            RemixImagePayload payload, String prompt, float strength,
            float cfg, File file, String negativePrompt, int priority) {
        Bitmap image = payload.image;
        String filePath = payload.filePath;
        Long seed = payload.seed;
        String initPrompt = payload.initPrompt;
        String initNegativePrompt = payload.initNegativePrompt;
        String control = payload.control;
        Integer styleId = payload.styleId;
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(initPrompt, "initPrompt");
        Intrinsics.checkNotNullParameter(initNegativePrompt, "initNegativePrompt");
        Intrinsics.checkNotNullParameter(control, "control");
        return new RemixImagePayload(
                prompt, strength, cfg, image, filePath, file, seed, negativePrompt,
                initPrompt, initNegativePrompt, control, styleId, priority);
    }

    @Override
    public final int hashCode() {
        // Builds a running hash with factor 31 in the field order equals uses. image and imageFile
        // are dereferenced without a null check, so a payload with a null image throws here.
        int hash = prompt.hashCode() * 31;
        int hash1 = ComposeUtils.hashFloatBits(strength, hash, 31);
        int hash2 = ComposeUtils.hashFloatBits(cfg, hash1, 31);
        int h2 = (image.hashCode() + hash2) * 31;
        int b2 = fl_2.b(filePath, h2, 31);
        int c7 = (imageFile.hashCode() + b2) * 31;
        Long seed = this.seed;
        int e8 = (c7 + (seed == null ? 0 : seed.hashCode())) * 31;
        int b8 = fl_2.b(negativePrompt, e8, 31);
        int b9 = fl_2.b(initPrompt, b8, 31);
        int b10 = fl_2.b(initNegativePrompt, b9, 31);
        int b11 = fl_2.b(control, b10, 31);
        Integer styleId = this.styleId;
        // styleId is folded in and multiplied by 31 before priority is added. For example, b11 =
        // 0, styleId 1 and priority 2 give (0 + 1) * 31 + 2 = 33.
        return (b11 + (styleId != null ? styleId.hashCode() : 0)) * 31 + priority;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the Bitmap's own toString.
        StringBuilder _sb = new StringBuilder("RemixImagePayload(prompt=").append(prompt)
                .append(", strength=").append(strength).append(", cfg=").append(cfg)
                .append(", image=").append(image).append(", filePath=").append(filePath)
                .append(", imageFile=").append(imageFile).append(", seed=").append(seed)
                .append(", negativePrompt=").append(negativePrompt).append(", initPrompt=")
                .append(initPrompt).append(", initNegativePrompt=").append(initNegativePrompt)
                .append(", control=").append(control).append(", styleId=").append(styleId)
                .append(", priority=");
        return fl_2.h(_sb, priority, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemixImagePayload)) {
            return false;
        }
        RemixImagePayload payload = (RemixImagePayload) object;
        // One short-circuiting chain, so the first mismatch returns false. Both floats go through
        // Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (!Intrinsics.areEqual(prompt, payload.prompt) ||
                Float.compare(strength, payload.strength) != 0 ||
                Float.compare(cfg, payload.cfg) != 0 ||
                !Intrinsics.areEqual(image, payload.image) ||
                !Intrinsics.areEqual(filePath, payload.filePath) ||
                !Intrinsics.areEqual(imageFile, payload.imageFile) ||
                !Intrinsics.areEqual(seed, payload.seed) ||
                !Intrinsics.areEqual(negativePrompt, payload.negativePrompt) ||
                !Intrinsics.areEqual(initPrompt, payload.initPrompt) ||
                !Intrinsics.areEqual(initNegativePrompt, payload.initNegativePrompt) ||
                !Intrinsics.areEqual(control, payload.control) ||
                !Intrinsics.areEqual(styleId, payload.styleId)) {
            return false;
        }
        // priority is checked last, after all twelve other fields have matched.
        if (priority != payload.priority) {
            return false;
        }
        return true;
    }
}
