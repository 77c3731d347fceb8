/*
 * Value holding an inpainting request: a prompt, a cfg float, and a source image and a mask, each
 * held as a Bitmap, a path string and a File. It also carries an optional seed, negative and
 * initial prompts, and a priority. The constructor null-checks only prompt, imageFile,
 * maskImageFile and negativePrompt. copy builds a variant from an existing payload, replacing the
 * prompt, cfg, both Files, negative prompt and priority. equals, hashCode and toString all walk
 * the same thirteen fields in declaration order.
 */
package imagepayload;

import android.graphics.Bitmap;

import app.core.ComposeUtils;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Fenbetix request with prompt, source image and mask, each kept as a bitmap, a path and a file.
 * All fields are final, but the Bitmaps are held by reference.
 */
public final class ImageInpaintPayload {
    public final String prompt; // user prompt
    public final float cfg;
    public final Bitmap image;
    public final String filePath; // image path
    public final File imageFile; // image file
    public final Bitmap mask; // mask image
    public final String maskFilePath; // mask path
    public final File maskImageFile;
    /**
     * Boxed so it may be null; a null seed hashes as 0 and equals only another null seed.
     */
    public final Long seed;
    public final String negativePrompt;
    /**
     * Filled from the constructor's startPrompt argument; initNegativePrompt likewise comes from
     * startNegativePrompt.
     */
    public final String initPrompt;
    public final String initNegativePrompt;
    public final int priority;

    public ImageInpaintPayload(
            String prompt, float cfg, Bitmap image, String filePath, File imageFile,
            Bitmap mask, String maskFilePath, File maskImageFile,
            Long seed, String negativePrompt, String startPrompt,
            String startNegativePrompt, int priority) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(maskImageFile, "maskImageFile");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        this.prompt = prompt;
        this.cfg = cfg;
        this.image = image;
        this.filePath = filePath;
        this.imageFile = imageFile;
        this.mask = mask;
        this.maskFilePath = maskFilePath;
        this.maskImageFile = maskImageFile;
        this.seed = seed;
        this.negativePrompt = negativePrompt;
        this.initPrompt = startPrompt;
        this.initNegativePrompt = startNegativePrompt;
        this.priority = priority;
    }

    /**
     * Keeps image, filePath, mask, maskFilePath, seed and both init prompts from payload and takes
     * the rest from the arguments: file becomes imageFile and file2 becomes maskImageFile. Unlike
     * the constructor, it throws before building anything if the source's image, filePath, mask,
     * maskFilePath, initPrompt or initNegativePrompt is null. file and file2 are checked only by
     * the constructor it calls.
     */
    public static ImageInpaintPayload copy(ImageInpaintPayload payload, String prompt, float cfg,
                                           File file, File file2, String negativePrompt, int priority) {
        Bitmap image = payload.image;
        String filePath = payload.filePath;
        Bitmap mask = payload.mask;
        String maskFilePath = payload.maskFilePath;
        Long seed = payload.seed;
        String initPrompt = payload.initPrompt;
        String initNegativePrompt = payload.initNegativePrompt;
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(mask, "mask");
        Intrinsics.checkNotNullParameter(maskFilePath, "maskFilePath");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(initPrompt, "initPrompt");
        Intrinsics.checkNotNullParameter(initNegativePrompt, "initNegativePrompt");
        return new ImageInpaintPayload(prompt, cfg, image, filePath, file, mask, maskFilePath,
                file2, seed, negativePrompt, initPrompt, initNegativePrompt, priority);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and folds in the next field, in the order
        // equals checks them. image, imageFile, mask and maskImageFile are dereferenced directly,
        // so a null image or mask throws NullPointerException here even though the constructor
        // accepts it.
        int hash = prompt.hashCode() * 31;
        int b = ComposeUtils.hashFloatBits(cfg, hash, 31);
        int i4 = (image.hashCode() + b) * 31;
        int b2 = fl_2.b(filePath, i4, 31);
        int q5 = (imageFile.hashCode() + b2) * 31;
        int f6 = (mask.hashCode() + q5) * 31;
        int b3 = fl_2.b(maskFilePath, f6, 31);
        int c7 = (maskImageFile.hashCode() + b3) * 31;
        Long seed = this.seed;
        // A null seed contributes 0 before the next multiply by 31.
        int e8 = (c7 + (seed == null ? 0 : seed.hashCode())) * 31;
        int b4 = fl_2.b(negativePrompt, e8, 31);
        int b5 = fl_2.b(initPrompt, b4, 31);
        int b6 = fl_2.b(initNegativePrompt, b5, 31);
        // priority is added last with no trailing multiply, so two payloads that differ only in
        // priority 2 versus 3 get hashes exactly 1 apart.
        return b6 + priority;
    }

    @Override
    public final String toString() {
        // The printed label spells InPaint with a capital P, unlike the class name.
        StringBuilder _sb = new StringBuilder("ImageInPaintPayload(prompt=").append(prompt)
                .append(", cfg=").append(cfg).append(", image=").append(image)
                .append(", filePath=").append(filePath).append(", imageFile=")
                .append(imageFile).append(", mask=").append(mask).append(", maskFilePath=")
                .append(maskFilePath).append(", maskImageFile=").append(maskImageFile)
                .append(", seed=").append(seed).append(", negativePrompt=").append(negativePrompt)
                .append(", initPrompt=").append(initPrompt).append(", initNegativePrompt=")
                .append(initNegativePrompt).append(", priority=");
        return fl_2.h(_sb, priority, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageInpaintPayload)) {
            return false;
        }
        ImageInpaintPayload inpaint = (ImageInpaintPayload) object;
        String prompt = inpaint.prompt;
        if (!Intrinsics.areEqual(this.prompt, prompt)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(cfg, inpaint.cfg) != 0) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so a null image equals only another
        // null image.
        if (!Intrinsics.areEqual(image, inpaint.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, inpaint.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageFile, inpaint.imageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(mask, inpaint.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual(maskFilePath, inpaint.maskFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(maskImageFile, inpaint.maskImageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(seed, inpaint.seed)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativePrompt, inpaint.negativePrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(initPrompt, inpaint.initPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(initNegativePrompt, inpaint.initNegativePrompt)) {
            return false;
        }
        if (priority != inpaint.priority) {
            return false;
        }
        return true;
    }
}
