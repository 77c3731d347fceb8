/*
 * Reads and writes Items as a five-element structure in which every element is an optional,
 * nullable Boolean handled by BooleanSerializer. deserialize builds a presence mask in which index
 * i sets bit 1 << i, and hands it to the Items constructor, which sets to null any field whose bit
 * is clear. serialize skips null fields unless the format asks for defaults, so nulls written out
 * come back as nulls when read. The DrasaRia, FenbeTix and TextToImage serializers all use the
 * INSTANCE built here.
 */
package app.toggle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ItemsSerializer implements GeneratedSerializer {
    public static final ItemsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ItemsSerializer itemsSerializer = new ItemsSerializer();
        INSTANCE = itemsSerializer;
        // This element order fixes indices 0 to 4 for deserialize, serialize and the mask bits, so
        // inserting a name shifts every later index. The true flag marks each element as optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.framework.domain.models.toggle.Items", itemsSerializer, 5);
        desc.addElement("aspect_ratio", true);
        desc.addElement("cfg_scale", true);
        desc.addElement("image_strength", true);
        desc.addElement("negative_prompt", true);
        desc.addElement("seed", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Object aspectRatio = null;
        boolean reading = true;
        // The bit layout is 1 aspect_ratio, 2 cfg_scale, 4 image_strength, 8 negative_prompt and
        // 16 seed. Input containing only cfg_scale and seed yields 18.
        int seenMask = 0;
        Object cfgScale = null;
        Object imageStrength = null;
        Object negativePrompt = null;
        Object seed = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                // All five elements use the same nullable Boolean reader. An explicit null is
                // accepted, stored as null, and still sets that element's bit.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                if (index == 0) {
                    // The current value is passed back in, so a repeated key is decoded again and
                    // the last read is kept.
                    aspectRatio = input.decodeNullableSerializableElement(desc, 0, booleanSerializer, aspectRatio);
                    seenMask |= 1;
                } else if (index == 1) {
                    cfgScale = input.decodeNullableSerializableElement(desc, 1, booleanSerializer, cfgScale);
                    seenMask |= 2;
                } else if (index == 2) {
                    imageStrength = input.decodeNullableSerializableElement(desc, 2, booleanSerializer, imageStrength);
                    seenMask |= 4;
                } else if (index == 3) {
                    negativePrompt = input.decodeNullableSerializableElement(desc, 3, booleanSerializer, negativePrompt);
                    seenMask |= 8;
                } else {
                    // An index outside 0 to 4 is not declared by this descriptor, so decoding
                    // stops with UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    seed = input.decodeNullableSerializableElement(desc, 4, booleanSerializer, seed);
                    seenMask |= 16;
                }
            }
        }
        input.endStructure(desc);
        // Slots that were never read are still null here. The constructor also sets them to null
        // by mask, so an absent element ends up null either way.
        return new Items(seenMask, (Boolean) aspectRatio, (Boolean) cfgScale, (Boolean) imageStrength, (Boolean) negativePrompt, (Boolean) seed);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Items self = (Items) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // a null element is written only when the format asks for defaults
        boolean encodeAspectRatio = output.shouldEncodeElementDefault(desc, 0);
        Boolean aspectRatio = self.aspectRatio;
        // With a format that omits defaults, a null aspectRatio is skipped. FALSE is still
        // written, because only null counts as the default.
        if (encodeAspectRatio || aspectRatio != null) {
            output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, aspectRatio);
        }
        boolean encodeCfgScale = output.shouldEncodeElementDefault(desc, 1);
        Boolean cfgScale = self.cfgScale;
        if (encodeCfgScale || cfgScale != null) {
            output.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, cfgScale);
        }
        boolean encodeImageStrength = output.shouldEncodeElementDefault(desc, 2);
        Boolean imageStrength = self.imageStrength;
        if (encodeImageStrength || imageStrength != null) {
            output.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, imageStrength);
        }
        boolean encodeNegativePrompt = output.shouldEncodeElementDefault(desc, 3);
        Boolean negativePrompt = self.negativePrompt;
        if (encodeNegativePrompt || negativePrompt != null) {
            output.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, negativePrompt);
        }
        boolean encodeSeed = output.shouldEncodeElementDefault(desc, 4);
        Boolean seed = self.seed;
        if (encodeSeed || seed != null) {
            output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, seed);
        }
        // The structure closes after all five checks, so the output holds anywhere from zero to
        // five elements.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Returns one nullable Boolean serializer per element, in descriptor order, matching the
        // decodeNullableSerializableElement calls in deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
