/*
 * Hands out the single shared ParagraphSerializer for Paragraph.
 */
package app.model.random;

import kotlinx.serialization.KSerializer;

public final class ParagraphCompanion {
    public final KSerializer serializer() {
        return ParagraphSerializer.instance;
    }
}
