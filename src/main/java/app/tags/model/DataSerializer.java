/*
 * Serializer for Data built on kotlinx.serialization. A single shared instance and descriptor are
 * created once, in the static block. deserialize reads elements in whatever order the decoder
 * reports them and records each seen index as a bit. The Data constructor then rejects any input
 * that lacks a field. serialize writes name and then tags, using the serializers array that Data
 * holds. childSerializers exposes the same element serializers in index order.
 */
package app.tags.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class DataSerializer implements GeneratedSerializer {

    public static final DataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DataSerializer dataSerializer = new DataSerializer();
        instance = dataSerializer;
        // Two elements, both added as non-optional. Their order fixes index 0 for name and index 1
        // for tags.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.payloads.tags.Data", dataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Slot 1 is the list serializer that Data owns, so reading and writing tags use the same
        // serializer.
        KSerializer[] serializers = Data.serializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        boolean reading = true;
        int i = 0;
        String str = null;
        // Loops until decodeElementIndex returns -1, the end marker. Each element seen sets its
        // bit in i.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 aborts with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previous value is passed in, so a repeated tags element goes through the
                    // serializer again rather than being ignored.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], obj);
                    i |= 2;
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A missing field leaves its bit unset, e.g. input with only tags gives i=2, and the Data
        // constructor throws.
        return new Data(i, str, (List) obj);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Data data = (Data) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The composite encoder must be a CompositeEncoder, or this cast throws ClassCastException.
        CompositeEncoder elementWriter = (CompositeEncoder) beginStructure;
        // Element order matches the descriptor: name at 0, tags at 1.
        elementWriter.encodeStringElement(pluginGeneratedSerialDescriptor, 0, data.name);
        elementWriter.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Data.serializers[1], data.tags);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Data.serializers;
        // Element serializers come back in descriptor order: a string serializer for name and the
        // list serializer for tags.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Data has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
