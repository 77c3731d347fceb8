/*
 * Supplies the TextToImageSerializer singleton for encoding and decoding TextToImage.
 */
package app.toggle;

import kotlinx.serialization.KSerializer;

public final class TextToImageCompanion {
    public final KSerializer serializer() {
        return TextToImageSerializer.INSTANCE;
    }
}
