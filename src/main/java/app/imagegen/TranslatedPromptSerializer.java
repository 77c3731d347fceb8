/*
 * Reads and writes a TranslatedPrompt as a structure with one required string element,
 * translatedText. Decoding loops over element indices, records presence in a bitmask, checks that
 * bit after closing the structure, and only then builds the object through its single-argument
 * constructor. Encoding writes the text from getTranslatedText with no default handling.
 */
package app.imagegen;

import com.garrinix.entities.model.TranslatedPrompt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TranslatedPromptSerializer implements GeneratedSerializer {
    public static final TranslatedPromptSerializer INSTANCE = new TranslatedPromptSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One required element (false), so its index 0 maps to bit 1 in the decode mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.TranslatedPrompt", INSTANCE, 1);
        serialDescriptor.addElement("translatedText", false);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.decodeSequentially();
        int seen = 0;
        String translatedText = null;
        int reading = 1;
        // Loops until decodeElementIndex returns -1; index 0 is the text, and any other index
        // throws UnknownFieldException.
        while (reading != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                // A repeated element overwrites the earlier text, and bit 1 records that at least
                // one was read.
                translatedText = composite.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(descriptor2);
        // translatedText is required: if it never appears, decoding fails.
        if ((seen & 0x1) != 0x1) PluginExceptionsKt.throwMissingFieldException(seen, 0x1, descriptor2);
        return new com.garrinix.entities.model.TranslatedPrompt(translatedText);
    }

    @Override
    public void serialize(Encoder encoder, java.lang.Object value) {
        TranslatedPrompt translatedPrompt = (TranslatedPrompt) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(translatedPrompt, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The text is always written, even when empty, since the element has no default.
        composite.encodeStringElement(descriptor2, 0, translatedPrompt.getTranslatedText());
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single StringSerializer, matching element index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
