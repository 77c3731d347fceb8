/*
 * Converts Inspirations to and from any kotlinx.serialization format by walking a seven-element
 * descriptor. Its element indices tie together the decode switch, the encode order, the
 * childSerializers array and the seenMask bits passed to the Inspirations constructor. Decoding
 * reads elements in whatever order the decoder reports them and leaves missing-field checks to
 * that constructor. Encoding writes the six required fields and then decides whether to write
 * selected. All state is static and built once when the class loads.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class InspirationsSerializer implements GeneratedSerializer {
    public static final InspirationsSerializer INSTANCE;
    /**
     * Elements keep this order, and their positions are the indices used in every method below;
     * the true flag on selected makes it the only optional element.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        InspirationsSerializer inspirationsSerializer = new InspirationsSerializer();
        // INSTANCE is assigned before the descriptor is built, because the descriptor is given
        // this serializer and asks it for childSerializers.
        INSTANCE = inspirationsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.Inspirations", inspirationsSerializer, 7);
        // Serial names are the keys in encoded form and differ from the field names for the id,
        // thumbnail, style and aspect ratio.
        pluginGeneratedSerialDescriptor.addElement("inspiration_id", false);
        pluginGeneratedSerialDescriptor.addElement("prompt", false);
        pluginGeneratedSerialDescriptor.addElement("inspiration_thumb", false);
        pluginGeneratedSerialDescriptor.addElement("style_id", false);
        pluginGeneratedSerialDescriptor.addElement("aspect_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("seed", false);
        pluginGeneratedSerialDescriptor.addElement("selected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        String prompt = null;
        String thumbnail = null;
        String aspectRatio = null;
        // Unread fields keep these placeholders; the seenMask bits let the Inspirations
        // constructor reject a missing required field instead of accepting a null or 0.
        int inspirationId = 0;
        int styleId = 0;
        int seenMask = 0;
        long seed = 0L;
        boolean selected = false;
        boolean reading = true;
        // Loops until the decoder returns -1, meaning no more elements; an index repeated in the
        // input overwrites the earlier value and sets the same bit again.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;

                case 0:
                    inspirationId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;

                case 1:
                    prompt = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;

                case 2:
                    thumbnail = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;

                case 3:
                    styleId = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;

                case 4:
                    aspectRatio = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;

                case 5:
                    seed = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;

                case 6:
                    selected = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;

                default:
                    // Any index outside 0 to 6 aborts decoding before endStructure, so no instance
                    // is built.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new Inspirations(seenMask, inspirationId, prompt, thumbnail, styleId, aspectRatio, seed, selected);
    }

    /**
     * Writes elements in descriptor order, and each index argument must match its descriptor
     * position.
     */
    public void serialize(Encoder encoder, Object obj) {
        Inspirations inspirations = (Inspirations)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inspirations, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoder;
        encoderImpl.encodeIntElement(serialDescriptor, 0, inspirations.inspirationId);
        encoderImpl.encodeStringElement(serialDescriptor, 1, inspirations.prompt);
        encoderImpl.encodeStringElement(serialDescriptor, 2, inspirations.thumbnail);
        encoderImpl.encodeIntElement(serialDescriptor, 3, inspirations.styleId);
        encoderImpl.encodeStringElement(serialDescriptor, 4, inspirations.aspectRatio);
        encoderImpl.encodeLongElement(serialDescriptor, 5, inspirations.seed);
        // selected is skipped when the format does not ask for defaults and the value is false,
        // its default. For example, a false flag with defaults off ends the structure early
        // without element 6, while true is always written.
        boolean encodeDefaults = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 6);
        boolean encodeSelected = true;
        if (!encodeDefaults) {
            if (!inspirations.selected) {
                encodeSelected = false;
            }

            if (!encodeSelected) {
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
        }

        encoderImpl.encodeBooleanElement(serialDescriptor, 6, inspirations.selected);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Lists the element serializers index for index with the descriptor; any reordering there must
     * be repeated here.
     */
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = StringSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = intSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = LongSerializer.INSTANCE;
        serializers[6] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Inspirations has no type parameters, so this array is empty.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
