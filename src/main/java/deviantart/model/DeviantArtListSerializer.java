/*
 * Serializes the generic paged list DeviantArtList, whose items use an element serializer supplied
 * at construction. Because of that, each instance owns its own descriptor rather than sharing a
 * static one. deserialize reads hasMore, a nullable nextOffset and the data list in whatever order
 * the decoder gives. It then passes those values and a seen bitmask to the DeviantArtList
 * constructor. serialize hands the per-element writing to DeviantArtList.write$Self between
 * beginStructure and endStructure.
 */
package deviantart.model;

import com.lanbetec.data.deviant_art.model.art.DeviantArtList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviantArtListSerializer implements GeneratedSerializer {
    /**
     * Built per instance in the constructor with this as owner; the element order is 0 hasMore, 1
     * nextOffset, 2 data.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer elementSerializer;

    public DeviantArtListSerializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.art.DeviantArtList", this, 3);
        desc.addElement("hasMore", false);
        desc.addElement("nextOffset", false);
        // true marks data as optional, so the descriptor allows input without it; bit 4 then stays
        // unset in deserialize.
        desc.addElement("data", true);
        this.descriptor = desc;
        this.elementSerializer = typeSerial0;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = this.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        // hasMore starts as false and nextOffset and data as null until their elements are read;
        // seen tells the DeviantArtList constructor which elements were present.
        boolean hasMore = false;
        Object nextOffset = null;
        Object data = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    hasMore = input.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // nextOffset is nullable, so an explicit null in the input stores null but
                    // still sets bit 2.
                    nextOffset = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, nextOffset);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // A fresh ArrayListSerializer around elementSerializer is built on each decode, and the
                    // earlier data value is passed in.
                    data = input.decodeSerializableElement(desc, 2, new ArrayListSerializer(this.elementSerializer), data);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // The casts match the serializers used: Integer from IntSerializer and List from
        // ArrayListSerializer. The final argument is null.
        return new DeviantArtList(seen, hasMore, (Integer) nextOffset, (List) data, null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviantArtList value = (DeviantArtList) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Passes the output, the descriptor and this instance's element serializer, so items are
        // written with the same item serializer this instance decodes with.
        DeviantArtList.write$Self(value, output, desc, this.elementSerializer);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The element serializer is the single type argument of DeviantArtList.
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public KSerializer[] childSerializers() {
        // Per-index serializers in descriptor order: boolean, nullable int, and a list over the
        // element serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), new ArrayListSerializer(this.elementSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
