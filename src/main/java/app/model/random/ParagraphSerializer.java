/*
 * Reads and writes a Paragraph as a structure with one required string element, "text", at index
 * 0. The static block builds the shared instance and then the descriptor that names that element.
 * deserialize collects fields into a presence mask and leaves the missing-field check to the
 * Paragraph constructor. serialize always writes the one element.
 */
package app.model.random;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ParagraphSerializer implements GeneratedSerializer {

    /**
     * The static block assigns instance before descriptor, because the descriptor is built with a
     * reference to the serializer.
     */
    public static final ParagraphSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The return value is ignored, so fields are always read through the index loop below.
        composite.decodeSequentially();
        boolean reading = true;
        int mask = 0;
        String text = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 exists, so any other index is a field this descriptor does not
                    // know.
                    throw new UnknownFieldException(index);
                }
                text = composite.decodeStringElement(serialDescriptor, 0);
                // Setting bit 0 tells the Paragraph constructor that text was read. If it is never
                // set, the constructor throws a missing-field exception.
                mask |= 1;
            }
        }
        // endStructure must follow the reads so the decoder can close the structure it opened.
        composite.endStructure(serialDescriptor);
        return new Paragraph(mask, text);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PluginGeneratedSerialDescriptor serialDescriptor;
        Paragraph paragraph = (Paragraph) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paragraph, "value");
        serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 0, paragraph.text);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ParagraphSerializer paragraphSerializer = new ParagraphSerializer();
        instance = paragraphSerializer;
        // The final 1 is the element count and must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renlalio.domain.model.random_prompts.Paragraph", paragraphSerializer, 1);
        // false marks the element as required rather than optional.
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }
}
