/*
 * Reads and writes OpenPose in any kotlinx.serialization format as a structure of two required
 * strings: images at index 0 and prompt at index 1. The static descriptor defines those keys and
 * indices, and both directions address elements only by them. Decoding accepts the elements in any
 * order, tracks them in a mask, and relies on the OpenPose constructor to reject a missing one.
 */
package app.remix;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OpenPoseSerializer implements GeneratedSerializer {
    public static final OpenPoseSerializer instance = new OpenPoseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers follow element index order: images, then prompt, both plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = getDescriptor();
        String images = null;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored, so the index loop below always drives decoding, whatever order
        // the elements arrive in.
        input.decodeSequentially();
        String prompt = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop. A key seen twice keeps its later string, and its bit stays set.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                images = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                prompt = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // If only prompt was read, seen is 2, 2 & 3 = 2, and the constructor throws rather than
        // returning.
        return new OpenPose(seen, images, prompt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast before the null checks. Both strings are then always written, in index
        // order.
        OpenPose openPose = (OpenPose) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(openPose, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ((CompositeEncoder) output).encodeStringElement(serialDesc, 0, openPose.images);
        ((CompositeEncoder) output).encodeStringElement(serialDesc, 1, openPose.prompt);
        output.endStructure(serialDesc);
    }

    static {
        // instance is assigned above, because static fields initialize in text order, so the
        // descriptor gets a non-null serializer. Each element is added as required, and the order
        // of the adds sets the indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.remix_modes.OpenPose", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("images", false);
        pluginGeneratedSerialDescriptor.addElement("prompt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
