/*
 * Converts DrasaRia to and from a kotlinx.serialization format as a structure with one element,
 * items, whose contents are handled by ItemsSerializer. The static block builds the single
 * instance and its descriptor once. deserialize records whether items arrived in a bit mask that
 * the DrasaRia constructor checks. childSerializers gives the library the same nested serializer
 * that deserialize and serialize use.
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

public final class DrasaRiaSerializer implements GeneratedSerializer {
    public static final DrasaRiaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DrasaRiaSerializer instance = new DrasaRiaSerializer();
        INSTANCE = instance;
        // Declares one element at index 0. The false flag marks it as not optional, which is why
        // the constructor requires bit 1.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.framework.domain.models.toggle.DrasaRia", instance, 1);
        desc.addElement("items", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        int seenMask = 0;
        Object item = null;
        while (reading) {
            // -1 is the library's end-of-structure marker. Every other index must be 0, the only
            // declared element.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If items repeats in the input, it is decoded again and the last result is kept.
                item = input.decodeSerializableElement(desc, 0, ItemsSerializer.INSTANCE, item);
                seenMask = 1;
            }
        }
        input.endStructure(desc);
        // A missing items leaves seenMask at 0, and the constructor turns that into a
        // missing-field error.
        return new DrasaRia(seenMask, (Items) item);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrasaRia self = (DrasaRia) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        // items is always written, even when every flag inside it is null, because the descriptor
        // marks it as required.
        elementEncoder.encodeSerializableElement(desc, 0, ItemsSerializer.INSTANCE, self.items);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ItemsSerializer.INSTANCE};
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
