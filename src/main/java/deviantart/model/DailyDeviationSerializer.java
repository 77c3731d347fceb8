/*
 * Encodes and decodes DailyDeviation with a three-element descriptor. body and time are strings,
 * and giver is a nullable nested object handled by GiverSerializer. deserialize gathers elements
 * in decoder order into locals plus a bitmask, which the DailyDeviation constructor checks.
 * serialize writes all three in index order. A single instance and descriptor are built in the
 * static block and used by the companion and by the constructor's error path.
 */
package deviantart.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DailyDeviationSerializer implements GeneratedSerializer {

    public static final DailyDeviationSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DailyDeviationSerializer dailyDeviationSerializer = new DailyDeviationSerializer();
        instance = dailyDeviationSerializer;
        // The count 3 and this addElement order define the indices 0 body, 1 giver and 2 time;
        // none is marked optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.art.DailyDeviation", dailyDeviationSerializer, 3);
        desc.addElement("body", false);
        desc.addElement("giver", false);
        desc.addElement("time", false);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        String body = null;
        // Held as Object because the nullable-element decode returns Object; it is cast to Giver
        // only when the result is built.
        Object giver = null;
        String time = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    body = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The previous giver is passed as the old value. An explicit null in the input
                    // decodes to null, but bit 2 is still set.
                    giver = input.decodeNullableSerializableElement(desc, 1, GiverSerializer.instance, giver);
                    seen |= 2;
                } else {
                    // Indices other than 0 to 2 are not in the descriptor and throw
                    // UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    time = input.decodeStringElement(desc, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // If the giver element never appeared, giver stays null and bit 2 stays unset, so the
        // constructor throws rather than accept a missing giver.
        return new DailyDeviation(seen, body, (Giver) giver, time);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DailyDeviation value = (DailyDeviation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = (CompositeEncoder) output;
        writer.encodeStringElement(desc, 0, value.body);
        // The nullable form writes a null giver as an explicit null instead of passing it to
        // GiverSerializer, which rejects a null value.
        writer.encodeNullableSerializableElement(desc, 1, GiverSerializer.instance, value.giver);
        writer.encodeStringElement(desc, 2, value.time);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 wraps GiverSerializer in getNullable and the other two use the string serializer;
        // the order must match the descriptor.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(GiverSerializer.instance), stringSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
