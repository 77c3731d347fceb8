/*
 * Immutable serializable holder for one text string, compared and hashed by that string alone.
 * ParagraphSerializer calls the flags constructor after decoding, and bit 0 of flags records
 * whether "text" was read.
 */
package app.model.random;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Paragraph {
    public static final ParagraphCompanion Companion = new ParagraphCompanion();
    public final String text;

    public Paragraph(int flags, String text) {
        // If bit 0 is clear, text was absent from the input and throwMissingFieldException throws,
        // so the throw null below is never reached.
        if (1 != (flags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, ParagraphSerializer.descriptor);
            throw null;
        }
        this.text = text;
    }

    @Override
    public final String toString() {
        return fl_2.i(new StringBuilder("Paragraph(text="), this.text, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) obj;
        // Equality depends only on text, matching hashCode.
        if (Intrinsics.areEqual(this.text, paragraph.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
