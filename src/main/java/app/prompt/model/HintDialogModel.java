/*
 * An immutable model for a hint dialog, holding a drawable id, an image link, body and heading
 * texts, and a premium flag. The constructor resolves defaults from a bit mask, and equals,
 * hashCode and toString cover all five fields.
 */
package app.prompt.model;

import com.google.android.gms.internal.ads.fl_2;
import com.mirator.drawai.R;

import gf.PlainText;
import kotlin.jvm.internal.Intrinsics;
import om.UiText;
import tj.LambdaFactory;

public final class HintDialogModel {
    public final int imageResId;
    public final String imageLink;
    public final UiText text;
    public final UiText headingText;
    public final boolean isPremium;

    /**
     * Bit 1 defaults the image to R.drawable.ic_hint_new, bit 2 sets an empty link, bits 4 and 8
     * set the two texts to PlainText(""), and bit 16 sets isPremium to false. A clear bit keeps
     * the argument. Example: mask 5 defaults the image and text, and keeps str, headingText and z
     * as passed.
     */
    public HintDialogModel(
            int image, String str, UiText text, UiText headingText, boolean z, int i) {
        image = (i & 1) != 0 ? R.drawable.ic_hint_new : image;
        String imageLink = (i & 2) != 0 ? "" : str;
        text = (i & 4) != 0 ? new PlainText("") : text;
        headingText = (i & 8) != 0 ? new PlainText("") : headingText;
        boolean z2 = (i & 16) != 0 ? false : z;
        // Only imageLink is null-checked, and only after defaults apply, so a null str is accepted
        // when bit 2 is set. The two texts are not checked here.
        Intrinsics.checkNotNullParameter(imageLink, "imageLink");

        this.imageResId = image;
        this.imageLink = imageLink;
        this.text = text;
        this.headingText = headingText;
        this.isPremium = z2;
    }

    @Override
    public final int hashCode() {
        // The chain runs in field order, multiplying by 31 at each step: imageResId seeds it,
        // fl_2.b takes imageLink, the two texts are then added, and isPremium is added last as 1
        // or 0.
        int hashCode = this.imageResId * 31;
        String str = this.imageLink;
        return (this.isPremium ? 1 : 0)
                + ((this.headingText.hashCode() + ((this.text.hashCode() + fl_2.b(str, hashCode, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HintDialogModel(image=");
        sb.append(this.imageResId);
        sb.append(", imageLink=");
        sb.append(this.imageLink);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", headingText=");
        sb.append(this.headingText);
        sb.append(", isPremium=");
        // The premium flag and the closing ")" are handed to LambdaFactory.finishField, and its
        // return value becomes the result.
        return LambdaFactory.finishField(sb, this.isPremium, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HintDialogModel)) {
            return false;
        }
        HintDialogModel hintDialogModel = (HintDialogModel) obj;
        if (this.imageResId != hintDialogModel.imageResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLink, hintDialogModel.imageLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, hintDialogModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headingText, hintDialogModel.headingText)) {
            return false;
        }
        return this.isPremium == hintDialogModel.isPremium;
    }
}
