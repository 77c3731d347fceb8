/*
 * Reads and writes Result values through a one-element descriptor holding the string tag_name.
 * deserialize walks the element indices the decoder reports, sets bit 0 of the seen mask when
 * tag_name arrives and builds the Result from that mask and value. serialize lets
 * Result.write$Self write the fields between begin and end structure calls. The shared instance
 * and descriptor are created together when the class loads.
 */
package app.serializer;

import com.lanbetec.data.deviant_art.model.tag.Result;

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

public final class ResultSerializer implements GeneratedSerializer {
    public static final ResultSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = ResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        int reading = 1;
        int seenMask = 0;
        String tagName = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists; any other value aborts with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                int updatedMask = seenMask | 1;
                seenMask = updatedMask;
                // decodeStringElement yields a non-null String, so tag_name is read as a plain
                // string.
                tagName = composite.decodeStringElement(desc, 0);
            } else {
                reading = 0;
            }
        }
        composite.endStructure(desc);
        // With no tag_name in the input, the mask is 0 and tagName is null when the constructor
        // runs.
        return new Result(seenMask, tagName, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor desc = ResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Result.write$Self((Result) value, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Single string serializer, in the same order as the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ResultSerializer serializer = new ResultSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.tag.Result", serializer, 1);
        // Element 0; deserialize relies on this index.
        elements.addElement("tag_name", false);
        descriptor = elements;
    }
}
