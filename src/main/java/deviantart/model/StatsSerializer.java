/*
 * Converts Stats, two int counts named comments and favourites, to and from kotlinx.serialization
 * formats. A single instance and descriptor are created in the static block. deserialize reads
 * both ints in decoder order and keeps a bitmask of what was present. It hands the bitmask and
 * both counts to the Stats constructor. serialize writes the counts in index order.
 */
package deviantart.model;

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

public final class StatsSerializer implements GeneratedSerializer {

    public static final StatsSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StatsSerializer statsSerializer = new StatsSerializer();
        instance = statsSerializer;
        // Two required elements, index 0 comments and index 1 favourites, in this order.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.art.Stats", statsSerializer, 2);
        desc.addElement("comments", false);
        desc.addElement("favourites", false);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        // Both counts start at 0, so an absent element can be told apart from a real 0 only
        // through seen. Bit 1 stands for comments and bit 2 for favourites, so seen is 3 when both
        // were read.
        int comments = 0;
        int favourites = 0;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // The end marker is tested first here; any index other than -1, 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                comments = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                favourites = input.decodeIntElement(desc, 1);
                seen |= 2;
            }
        }
        input.endStructure(desc);
        // seen is passed to the Stats constructor along with the two counts.
        return new Stats(seen, comments, favourites);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Stats value = (Stats) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = (CompositeEncoder) output;
        // Both ints are written unconditionally, so every serialized Stats contains both elements.
        writer.encodeIntElement(desc, 0, value.comments);
        writer.encodeIntElement(desc, 1, value.favourites);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One int serializer per element, in index order.
        return new KSerializer[]{intSerializer, intSerializer};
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
