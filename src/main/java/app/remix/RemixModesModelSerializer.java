/*
 * Encodes and decodes RemixModesModel as a structure of three required nested objects, keyed
 * Depth, OpenPose and Scribble at indices 0 to 2. Each part is handed to the instance of its own
 * serializer, so the nested layout is whatever DepthSerializer, OpenPoseSerializer and
 * ScribbleSerializer define. Decoding gathers the parts in any order, tracks them with a presence
 * mask, and passes that mask to the RemixModesModel constructor, which rejects a missing part.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RemixModesModelSerializer implements GeneratedSerializer {
    public static final RemixModesModelSerializer instance = new RemixModesModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indices: Depth, OpenPose, Scribble.
        return new KSerializer[]{DepthSerializer.instance, OpenPoseSerializer.instance, ScribbleSerializer.instance};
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
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Its result is unused, so the index loop below always drives decoding.
        input.decodeSequentially();
        boolean reading = true;
        // bit n is set once element n has been read
        int seen = 0;
        // These are held as Object so that each can be passed back as the previous value when the
        // same index is decoded again. They are cast once, when the model is built.
        Object depth = null;
        Object openPose = null;
        Object scribble = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated Depth key decodes again with the earlier value passed in, and bit 0
                // stays set.
                depth = input.decodeSerializableElement(serialDesc, 0, DepthSerializer.instance, depth);
                seen |= 1;
            } else if (index == 1) {
                openPose = input.decodeSerializableElement(serialDesc, 1, OpenPoseSerializer.instance, openPose);
                seen |= 2;
            } else if (index == 2) {
                scribble = input.decodeSerializableElement(serialDesc, 2, ScribbleSerializer.instance, scribble);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // If Scribble never appears, seen is 3, and 3 & 7 = 3, so the constructor throws a
        // missing-field exception.
        return new RemixModesModel(seen, (Depth) depth, (OpenPose) openPose, (Scribble) scribble);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast before the null checks. All three parts are then written in index
        // order through their child serializers.
        RemixModesModel remixModesModel = (RemixModesModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(remixModesModel, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder structureEncoder = (CompositeEncoder) output;
        structureEncoder.encodeSerializableElement(serialDesc, 0, DepthSerializer.instance, remixModesModel.depth);
        structureEncoder.encodeSerializableElement(serialDesc, 1, OpenPoseSerializer.instance, remixModesModel.openPose);
        structureEncoder.encodeSerializableElement(serialDesc, 2, ScribbleSerializer.instance, remixModesModel.scribble);
        output.endStructure(serialDesc);
    }

    static {
        // The keys are capitalized, unlike the model's field names, and each is added as required.
        // instance is already assigned above, because static fields initialize in text order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.remix_modes.RemixModesModel", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("Depth", false);
        pluginGeneratedSerialDescriptor.addElement("OpenPose", false);
        pluginGeneratedSerialDescriptor.addElement("Scribble", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
