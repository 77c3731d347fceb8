/*
 * Reads and writes ProfanityWordsList as a structure with one required element, banned_words,
 * holding a list of strings. Decoding delegates the list to the serializer kept in
 * ProfanityWordsList.$childSerializers and passes the presence mask to the mask constructor, which
 * rejects input lacking the element. Encoding always writes the list, since it has no default.
 */
package app.imagegen;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfanityWordsListSerializer implements GeneratedSerializer {
    public static final ProfanityWordsListSerializer INSTANCE = new ProfanityWordsListSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.ProfanityWordsList", INSTANCE, 1);
        // false marks banned_words as required, matching the bit-1 check in the ProfanityWordsList
        // constructor.
        serialDescriptor.addElement("banned_words", false);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        KSerializer[] serializers = ProfanityWordsList.$childSerializers;
        composite.decodeSequentially();
        int seen = 0;
        int reading = 1;
        java.lang.Object words = null;
        // Loops until the index is -1; only index 0 is known, and any other index throws
        // UnknownFieldException.
        while (reading != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                // The current value is handed to the decoder as this element's previous value, and
                // bit 1 records that the list was seen; if the element never appears, words stays
                // null and the constructor throws.
                words = composite.decodeSerializableElement(descriptor2, 0, serializers[0], words);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(descriptor2);
        return new ProfanityWordsList(seen, (List) words);
    }

    @Override
    public void serialize(Encoder encoder, java.lang.Object value) {
        ProfanityWordsList wordsList = (ProfanityWordsList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(wordsList, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ((CompositeEncoder) composite).encodeSerializableElement(descriptor2, 0, ProfanityWordsList.$childSerializers[0], wordsList.bannedWords);
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ProfanityWordsList.$childSerializers[0]};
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
