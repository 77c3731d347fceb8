/*
 * Value holding a text-to-image request: prompt, negative prompt, optional styleId, an
 * AspectRatio, optional seed, cfg, initial prompts, a high-resolution flag, priority and steps.
 * The constructor rejects a null prompt, negativePrompt or aspectRatio. copy derives a variant,
 * and equals, hashCode and toString cover all eleven fields in declaration order.
 */
package imagepayload;

import app.core.ComposeUtils;

import app.imagegen.AspectRatio;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

public final class TextToImagePayload {
    public final String prompt;
    public final String negativePrompt;
    public final Integer styleId;
    public final AspectRatio aspectRatio;
    public final Long seed;
    public final float cfg;
    public final String initPrompt;
    public final String initNegativePrompt;
    public final boolean highResToggle;
    public final int priority;
    /**
     * steps is a float, compared with Float.compare and hashed through Float.floatToIntBits.
     */
    public final float steps;

    public TextToImagePayload(
            String prompt, String negativePrompt, Integer styleId,
            AspectRatio aspectRatio, Long seed, float cfg, String startPrompt,
            String startNegativePrompt, boolean highResToggle, int priority, float steps) {
        // Only these three are checked, so styleId, seed and the init prompts may be null.
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.styleId = styleId;
        this.aspectRatio = aspectRatio;
        this.seed = seed;
        this.cfg = cfg;
        this.initPrompt = startPrompt;
        this.initNegativePrompt = startNegativePrompt;
        this.highResToggle = highResToggle;
        this.priority = priority;
        this.steps = steps;
    }

    /**
     * Replaces prompt, negativePrompt, cfg, priority and steps, and keeps styleId, aspectRatio,
     * seed, both init prompts and highResToggle from payload. It throws if the source's initPrompt
     * or initNegativePrompt is null, which the constructor permits. styleId and seed may stay
     * null.
     */
    public static TextToImagePayload copy(
            TextToImagePayload payload, String prompt, String negativePrompt,
            float cfg, int priority, float steps) {
        Integer styleId = payload.styleId;
        AspectRatio aspectRatio = payload.aspectRatio;
        Long seed = payload.seed;
        String initPrompt = payload.initPrompt;
        String initNegativePrompt = payload.initNegativePrompt;
        boolean highResToggle = payload.highResToggle;
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(initPrompt, "initPrompt");
        Intrinsics.checkNotNullParameter(initNegativePrompt, "initNegativePrompt");
        return new TextToImagePayload(
                prompt, negativePrompt, styleId, aspectRatio, seed, cfg, initPrompt,
                initNegativePrompt, highResToggle, priority, steps);
    }

    @Override
    public final int hashCode() {
        // The running hash multiplies by 31 between fields, in the order equals checks them; a
        // null styleId or seed adds 0.
        int hash = prompt.hashCode() * 31;
        int b2 = fl_2.b(negativePrompt, hash, 31);
        Integer styleId = this.styleId;
        int e9 = (b2 + (styleId == null ? 0 : styleId.hashCode())) * 31;
        int j10 = (aspectRatio.hashCode() + e9) * 31;
        Long seed = this.seed;
        int e = (j10 + (seed == null ? 0 : seed.hashCode())) * 31;
        int b11 = ComposeUtils.hashFloatBits(cfg, e, 31);
        int b12 = fl_2.b(initPrompt, b11, 31);
        int b13 = fl_2.b(initNegativePrompt, b12, 31);
        // The flag adds 1 or 0, not Boolean.hashCode's 1231 or 1237.
        int i15 = (highResToggle ? 1 : 0);
        // steps enters last. For example, b13 = 0, highResToggle true and priority 2 give ((0 + 1)
        // * 31 + 2) * 31 = 1023, and steps 0.0f adds Float.floatToIntBits(0.0f) = 0, so the result
        // is 1023.
        return Float.floatToIntBits(steps) + ((b13 + i15) * 31 + priority) * 31;
    }

    @Override
    public final String toString() {
        // Concatenates all eleven fields; a null styleId or seed prints as null.
        return "TextToImagePayload(prompt=" + prompt + ", negativePrompt=" + negativePrompt + ", styleId="
                + styleId + ", aspectRatio=" + aspectRatio + ", seed=" + seed + ", cfg=" + cfg
                + ", initPrompt=" + initPrompt + ", initNegativePrompt=" + initNegativePrompt
                + ", highResToggle=" + highResToggle + ", priority=" + priority + ", steps=" + steps + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextToImagePayload)) {
            return false;
        }
        TextToImagePayload payload = (TextToImagePayload) object;
        Object obj = prompt;
        if (!Intrinsics.areEqual(obj, payload.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativePrompt, payload.negativePrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(styleId, payload.styleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(aspectRatio, payload.aspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(seed, payload.seed)) {
            return false;
        }
        if (Float.compare(cfg, payload.cfg) != 0) {
            return false;
        }
        Object initPrompt = this.initPrompt;
        if (!Intrinsics.areEqual(initPrompt, payload.initPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(initNegativePrompt, payload.initNegativePrompt)) {
            return false;
        }
        // Primitive fields compare with ==, except the floats, which go through Float.compare so
        // NaN matches NaN.
        if (highResToggle != payload.highResToggle) {
            return false;
        }
        if (priority != payload.priority) {
            return false;
        }
        if (Float.compare(steps, payload.steps) != 0) {
            return false;
        }
        return true;
    }
}
