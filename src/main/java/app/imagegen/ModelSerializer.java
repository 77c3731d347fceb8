/*
 * Converts ImageModel to and from kotlinx.serialization formats through a seven-element descriptor
 * with four required and three optional elements. Two of the optional ones are nullable Booleans,
 * read and written with the nullable wrapper listed in childSerializers. Decoding gathers values
 * and a seenMask in any order and passes them to an ImageModel constructor that receives the mask.
 * Encoding writes the four required elements, then writes each optional one only when the format
 * asks for defaults or the value differs from false.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ModelSerializer implements GeneratedSerializer {
    public static final ModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ModelSerializer modelSerializer = new ModelSerializer();
        INSTANCE = modelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.Model", modelSerializer, 7);
        // Serial names do not follow the field names one to one: model_id at index 0 is read into
        // the id field, and id at index 1 into uniqueId, so renaming either side must keep this
        // pairing.
        pluginGeneratedSerialDescriptor.addElement("model_id", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("thumb", false);
        // The last three elements are optional, so bit values 16, 32 and 64 may be missing from
        // seenMask.
        pluginGeneratedSerialDescriptor.addElement("isPremium", true);
        pluginGeneratedSerialDescriptor.addElement("hdr_toggle", true);
        pluginGeneratedSerialDescriptor.addElement("selected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        String thumbnail = null;
        String name = null;
        // Held as Object because decodeNullableSerializableElement returns Object; they are cast
        // to Boolean when the ImageModel is built and stay null if the element never appears.
        Object isPremium = null;
        Object hdrToggleEnable = null;
        int uniqueId = 0;
        int id = 0;
        int seenMask = 0;
        boolean reading = true;
        boolean selected = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;

                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;

                case 1:
                    uniqueId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;

                case 2:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;

                case 3:
                    thumbnail = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;

                case 4:
                    // The current value is passed in as the previous one; an explicit null in the
                    // input stores null and still sets bit value 16.
                    isPremium = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isPremium);
                    seenMask |= 16;
                    break;

                case 5:
                    hdrToggleEnable = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, hdrToggleEnable);
                    seenMask |= 32;
                    break;

                case 6:
                    // Unlike the two flags above, selected is decoded as a plain boolean, not a
                    // nullable one.
                    selected = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;

                default:
                    // Any index past 6 ends decoding before an ImageModel is built.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The two Objects are cast to Boolean, and seenMask tells the ImageModel constructor which
        // fields were present.
        return new ImageModel(seenMask, id, uniqueId, name, thumbnail, (Boolean)isPremium, (Boolean)hdrToggleEnable, selected);
    }

    public void serialize(Encoder encoder, Object obj) {
        ImageModel imageModel = (ImageModel)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imageModel, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoder;
        // Elements 0 to 3 are written on every call.
        encoderImpl.encodeIntElement(serialDescriptor, 0, imageModel.id);
        encoderImpl.encodeIntElement(serialDescriptor, 1, imageModel.uniqueId);
        encoderImpl.encodeStringElement(serialDescriptor, 2, imageModel.name);
        encoderImpl.encodeStringElement(serialDescriptor, 3, imageModel.thumbnail);
        // Optional fields are written when defaults are encoded or the value differs from its default
        boolean encodeDefaults = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 4);
        Boolean isPremium = imageModel.isPremium;
        // A null isPremium is not equal to FALSE, so null is written out explicitly; only a false
        // value is left out when defaults are off.
        if (encodeDefaults || !Intrinsics.areEqual(isPremium, Boolean.FALSE)) {
            encoderImpl.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isPremium);
        }

        boolean encodeHdrDefault = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 5);
        Boolean hdrToggleEnable = imageModel.hdrToggleEnable;
        // Same rule as isPremium: null or true is written, and false is skipped unless defaults
        // are encoded.
        if (encodeHdrDefault || !Intrinsics.areEqual(hdrToggleEnable, Boolean.FALSE)) {
            encoderImpl.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, hdrToggleEnable);
        }

        boolean encodeSelectedDefault = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 6);
        boolean selected = imageModel.selected;
        // selected is written only when it is true or defaults are requested; for example, false
        // with defaults off adds nothing.
        if (encodeSelectedDefault || selected) {
            encoderImpl.encodeBooleanElement(serialDescriptor, 6, selected);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Elements 4 and 5 use the nullable Boolean serializer to match the nullable decode and encode
     * calls, and element 6 uses the plain one.
     */
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[6] = booleanSerializer;
        return serializers;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * ImageModel has no type parameters, so this array is empty.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
