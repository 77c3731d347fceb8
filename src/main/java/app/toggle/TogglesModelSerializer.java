/*
 * Converts TogglesModel to and from a three-element structure and delegates each element to its
 * wrapper type's serializer, which in turn delegates to ItemsSerializer. The element names, which
 * contain spaces and capitals, are the keys in the encoded form, independent of the Java field
 * names. deserialize collects a presence mask that the TogglesModel constructor requires to be
 * complete. serialize always writes all three elements.
 */
package app.toggle;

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

public final class TogglesModelSerializer implements GeneratedSerializer {
    public static final TogglesModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TogglesModelSerializer togglesModelSerializer = new TogglesModelSerializer();
        INSTANCE = togglesModelSerializer;
        // Declares three required elements. Their order sets indices 0, 1 and 2, which
        // deserialize, serialize and childSerializers all assume.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.framework.domain.models.toggle.TogglesModel", togglesModelSerializer, 3);
        desc.addElement("Image Remix", false);
        desc.addElement("In Painting", false);
        desc.addElement("Text to Image", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2. The bits are OR-ed together because several
        // elements arrive in one structure.
        int seenMask = 0;
        Object drasaRia = null;
        Object fenbeTix = null;
        Object textToImage = null;
        while (reading) {
            // Elements may arrive in any order. Each index selects its own nested serializer, and
            // -1 ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                drasaRia = input.decodeSerializableElement(desc, 0, DrasaRiaSerializer.INSTANCE, drasaRia);
                seenMask |= 1;
            } else if (index == 1) {
                fenbeTix = input.decodeSerializableElement(desc, 1, FenbeTixSerializer.INSTANCE, fenbeTix);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index greater than 2 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                textToImage = input.decodeSerializableElement(desc, 2, TextToImageSerializer.INSTANCE, textToImage);
                seenMask |= 4;
            }
        }
        input.endStructure(desc);
        // A missing element stays null here, and the constructor's mask check throws before any
        // field is stored.
        return new TogglesModel(seenMask, (DrasaRia) drasaRia, (FenbeTix) fenbeTix, (TextToImage) textToImage);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TogglesModel self = (TogglesModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        // Writes indices 0, 1 and 2 in order with no null checks here. A null field fails in the
        // nested serializer's not-null check on value.
        elementEncoder.encodeSerializableElement(desc, 0, DrasaRiaSerializer.INSTANCE, self.drasaRia);
        elementEncoder.encodeSerializableElement(desc, 1, FenbeTixSerializer.INSTANCE, self.fenbeTix);
        elementEncoder.encodeSerializableElement(desc, 2, TextToImageSerializer.INSTANCE, self.textToImage);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists one wrapper serializer per element, in the same order as the descriptor.
        return new KSerializer[]{DrasaRiaSerializer.INSTANCE, FenbeTixSerializer.INSTANCE, TextToImageSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
