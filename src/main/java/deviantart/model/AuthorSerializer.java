/*
 * Converts Author to and from kotlinx.serialization formats using a fixed descriptor of four
 * required string elements. deserialize reads elements in whatever order the decoder reports them
 * and records each one in a bitmask. It leaves the presence check to the Author constructor.
 * serialize writes all four back in descriptor order. The single instance and its descriptor are
 * built once in the static block and shared by the companion and Author's constructor.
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

public final class AuthorSerializer implements GeneratedSerializer {

    /**
     * Created first in the static block because the descriptor takes the serializer itself as its
     * owner.
     */
    public static final AuthorSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AuthorSerializer authorSerializer = new AuthorSerializer();
        instance = authorSerializer;
        // The element count 4 must match the addElement calls below. Each false marks the element
        // as not optional, and this order fixes the indices 0 to 3 used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.art.Author", authorSerializer, 4);
        desc.addElement("type", false);
        desc.addElement("userIcon", false);
        desc.addElement("id", false);
        desc.addElement("name", false);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // Bit 1 << index is set when an element is read (1, 2, 4, 8), so a complete input ends
        // with seen 15.
        int seen = 0;
        String type = null;
        String userIcon = null;
        String id = null;
        String name = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // An index that the input repeats overwrites the earlier value; its bit is already
            // set, so seen does not change.
            if (index != -1) {
                if (index == 0) {
                    type = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    userIcon = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    id = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // Any index past 3 lies outside the descriptor and aborts decoding with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(desc, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        // endStructure follows the loop so the decoder closes the object before the Author is
        // built.
        input.endStructure(desc);
        // Elements absent from the input are still null here; the constructor rejects them through
        // seen before storing anything.
        return new Author(seen, type, userIcon, id, name);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Author value = (Author) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = (CompositeEncoder) output;
        // Values are written in descriptor index order, straight from the final fields.
        writer.encodeStringElement(desc, 0, value.type);
        writer.encodeStringElement(desc, 1, value.userIcon);
        writer.encodeStringElement(desc, 2, value.id);
        writer.encodeStringElement(desc, 3, value.name);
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
        // Author has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
