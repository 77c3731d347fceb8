/*
 * Reads and writes AspectRatio as a two-element structure, with id at index 0 and the ratio string
 * at index 1. Decoding accepts the elements in any order, collecting them into locals and a
 * bitmask. It then lets the AspectRatio constructor reject incomplete input. Encoding always
 * writes both elements in index order. The static descriptor and INSTANCE are created together and
 * shared by every call.
 */
package app.imagegen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AspectRatioSerializer implements GeneratedSerializer {

    public static final AspectRatioSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;

        CompositeDecoder input = decoder.beginStructure(desc);

        input.decodeSequentially();

        String aspectRatio = null;

        // Loop flag, cleared when decodeElementIndex reports the end of the structure with -1.
        int reading = 1;

        int seenMask = 0;

        // id defaults to 0 and aspectRatio to null until their elements are read; the mask, not
        // these values, decides whether they were present.
        int id = 0;
        while (reading != 0) {

            int index = input.decodeElementIndex(desc);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }

                    // A repeated element overwrites the earlier value and leaves the mask
                    // unchanged.
                    aspectRatio = input.decodeStringElement(desc, 1);

                    seenMask |= 2;

                } else {

                    id = input.decodeIntElement(desc, 0);

                    seenMask |= 1;

                }
            } else {
                reading = 0;
            }
        }

        input.endStructure(desc);

        // Input holding only the ratio ends with seenMask 2, which the constructor rejects as a
        // missing id.
        return new AspectRatio(seenMask, id, aspectRatio);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AspectRatio aspectRatio = (AspectRatio) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(aspectRatio, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;

        CompositeEncoder output = encoder.beginStructure(desc);

        CompositeEncoder writer = (CompositeEncoder) output;
        int id = aspectRatio.id;

        writer.encodeIntElement(desc, 0, id);
        writer.encodeStringElement(desc, 1, aspectRatio.aspectRatio);

        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: int for id, string for ratio.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        AspectRatioSerializer aspectRatioSerializer = new AspectRatioSerializer();
        INSTANCE = aspectRatioSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.AspectRatio", aspectRatioSerializer, 2);
        // The false argument marks each element as required. The ratio field is serialized under
        // the name "ratio", not under its Java field name.
        desc.addElement("id", false);
        desc.addElement("ratio", false);
        descriptor = desc;
    }
}
