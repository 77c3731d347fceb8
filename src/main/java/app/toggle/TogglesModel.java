/*
 * Groups three toggle sets, each a wrapper around an Items block, into the top-level object that
 * TogglesModelSerializer reads and writes. The constructor insists on all three being present.
 * equals, hashCode and toString combine the three wrappers in the same fixed order.
 */
package app.toggle;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class TogglesModel {
    public static final TogglesModelCompanion Companion = new TogglesModelCompanion();

    /** The serializer, as Kotlin callers name it ({@code TogglesModel.serializer()}). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TogglesModel> serializer() {
        return Companion.serializer();
    }
    /**
     * drasaRia, fenbeTix and textToImage hold elements 0, 1 and 2 of the serialized form, in that
     * order.
     */
    public final DrasaRia drasaRia;
    public final FenbeTix fenbeTix;
    public final TextToImage textToImage;

    /**
     * seenMask must contain 7, that is, bits 1, 2 and 4. Input with only Image Remix and Text to
     * Image gives 5, and the library reports In Painting as missing.
     */
    public TogglesModel(int seenMask, DrasaRia drasaRia, FenbeTix fenbeTix, TextToImage textToImage) {
        // all three elements are required
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TogglesModelSerializer.descriptor);
            throw null;
        }
        this.drasaRia = drasaRia;
        this.fenbeTix = fenbeTix;
        this.textToImage = textToImage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TogglesModel)) {
            return false;
        }
        TogglesModel togglesModel = (TogglesModel) obj;
        return Intrinsics.areEqual(this.drasaRia, togglesModel.drasaRia) && Intrinsics.areEqual(this.fenbeTix, togglesModel.fenbeTix) && Intrinsics.areEqual(this.textToImage, togglesModel.textToImage);
    }

    public final int hashCode() {
        // This equals ((drasaRia·31)+fenbeTix)·31+textToImage. All three fields are
        // dereferenced, so each must be non-null.
        return this.textToImage.hashCode() + ((this.fenbeTix.hashCode() + (this.drasaRia.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "TogglesModel(image_remix=" + this.drasaRia + ", in_painting=" + this.fenbeTix + ", text_to_image=" + this.textToImage + ")";
    }
}
