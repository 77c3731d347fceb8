/*
 * Converts Mode to and from kotlinx.serialization formats with a six-element descriptor whose
 * serial names match the Java field names. Decoding collects values and a seenMask in any order
 * the decoder gives them and passes both to Mode's mask constructor, which checks required fields
 * and fills the default for isSelected. Encoding writes five fields and writes isSelected only
 * when needed. Each element's descriptor index is shared by the switch, the encode calls,
 * childSerializers and the mask bits.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ModeSerializer implements GeneratedSerializer {
    public static final ModeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ModeSerializer modeSerializer = new ModeSerializer();
        INSTANCE = modeSerializer;
        // Only isSelected is optional; its index 5 is bit value 32 in seenMask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.Mode", modeSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("parameter", false);
        pluginGeneratedSerialDescriptor.addElement("isPremium", false);
        pluginGeneratedSerialDescriptor.addElement("images", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is not used, so decoding always goes through the index loop.
        compositeDecoder.decodeSequentially();
        String displayName = null;
        String parameter = null;
        String images = null;
        String thumbnail = null;
        // Booleans start false, but an absent isSelected still comes out true, because bit value
        // 32 stays clear and Mode's constructor applies its own default.
        boolean isPremium = false;
        boolean isSelected = false;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; a repeated index overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;

                case 0:
                    displayName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;

                case 1:
                    parameter = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;

                case 2:
                    isPremium = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;

                case 3:
                    images = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;

                case 4:
                    thumbnail = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;

                case 5:
                    isSelected = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;

                default:
                    // Any other index ends decoding with UnknownFieldException and builds no Mode.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new Mode(seenMask, displayName, parameter, isPremium, images, thumbnail, isSelected);
    }

    /**
     * Writes elements 0 to 4 in descriptor order on every call, passing the same descriptor each
     * time.
     */
    public void serialize(Encoder encoder, Object obj) {
        Mode mode = (Mode)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mode, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoder;
        encoderImpl.encodeStringElement(serialDescriptor, 0, mode.displayName);
        encoderImpl.encodeStringElement(serialDescriptor, 1, mode.parameter);
        encoderImpl.encodeBooleanElement(serialDescriptor, 2, mode.isPremium);
        encoderImpl.encodeStringElement(serialDescriptor, 3, mode.images);
        encoderImpl.encodeStringElement(serialDescriptor, 4, mode.thumbnail);
        // Here the default is true, the reverse of Inspirations. With defaults off, a selected
        // mode ends the structure without element 5, and only false is written. Decoding such
        // output relies on the constructor default to get true back.
        boolean encodeDefaults = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 5);
        boolean isDefault = false;
        if (!encodeDefaults) {
            if (mode.isSelected) {
                isDefault = true;
            }

            if (isDefault) {
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
        }

        encoderImpl.encodeBooleanElement(serialDescriptor, 5, mode.isSelected);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Lists the element serializers in descriptor order, with the booleans at 2 and 5.
     */
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[2] = booleanSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = booleanSerializer;
        return serializers;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Mode is not generic, so there are no type-parameter serializers.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
