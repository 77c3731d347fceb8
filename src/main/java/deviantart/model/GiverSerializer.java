/*
 * Converts Giver to and from kotlinx.serialization formats through a fixed descriptor of four
 * required string elements. The static block builds the single instance and its descriptor.
 * Giver's constructor, the companion and DailyDeviationSerializer all reference them. deserialize
 * collects elements in decoder order into locals and a bitmask and lets the Giver constructor
 * enforce presence. serialize writes the fields back in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GiverSerializer implements GeneratedSerializer {

    public static final GiverSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GiverSerializer giverSerializer = new GiverSerializer();
        instance = giverSerializer;
        // Indices come from this addElement order: 0 type, 1 usericon, 2 userid, 3 username. The
        // count 4 must equal the number of elements added.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.art.Giver", giverSerializer, 4);
        desc.addElement("type", false);
        desc.addElement("usericon", false);
        desc.addElement("userid", false);
        desc.addElement("username", false);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // Each branch ORs in 1 << index, so reading all four elements gives 15.
        int seen = 0;
        String type = null;
        String usericon = null;
        String userid = null;
        String username = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 signals that the decoder has no more elements for this structure.
            if (index != -1) {
                if (index == 0) {
                    type = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    usericon = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    userid = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index past 3 is not in the descriptor and fails with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    username = input.decodeStringElement(desc, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // Strings left null by an absent element are rejected only through seen inside the
        // constructor.
        return new Giver(seen, type, usericon, userid, username);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Giver value = (Giver) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = (CompositeEncoder) output;
        // Fields are written in descriptor order, so a reader sees the same indices that
        // deserialize expects.
        writer.encodeStringElement(desc, 0, value.type);
        writer.encodeStringElement(desc, 1, value.usericon);
        writer.encodeStringElement(desc, 2, value.userid);
        writer.encodeStringElement(desc, 3, value.username);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
