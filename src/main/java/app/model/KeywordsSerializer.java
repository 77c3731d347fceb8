package app.model;

import collections.EmptyList;

import java.util.List;

import serialization.Serializer;
import serialization.UnknownFieldException;

import descriptors.Descriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.ClassDescriptor;
import generated.ClassSerializer;

import utils.SizeUtils;

import encoders.CompositeEncoderImpl;

import intrinsics.Intrinsics;

/**
 * Serializer for Keywords, shared through INSTANCE; its descriptor declares a single element,
 * data.
 */
public final class KeywordsSerializer implements ClassSerializer {
    public static final KeywordsSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        KeywordsSerializer serializer = new KeywordsSerializer();
        INSTANCE = serializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.renlalio.domain.model.tags.Keywords", serializer, 1);
        // true marks data optional, so input without it decodes to Keywords holding an empty list.
        classDescriptor.addElement("data", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Serializer[] serializers = Keywords.childSerializers;
        composite.ensureStructureStarted();
        boolean running = true;
        List list = null;
        int i = 0;
        while (running) {
            final int decodeElementIndex = composite.decodeElementIndex(desc);
            // -1 ends the structure; data is index 0, so any other index throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                running = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                list = (List) composite.decodeSerializableElement(desc, 0, serializers[0], list);
                // Bit 0 records that data was seen; the Keywords constructor uses it to keep the
                // decoded list instead of EmptyList.
                i |= 1;
            }
        }
        composite.endStructure(desc);
        return new Keywords(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Keywords keywords = (Keywords) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(keywords, "value");
        ClassDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KeywordsSerializerAccess companion = Keywords.Companion;
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(desc);
        List list = keywords.data;
        // data is written only when the format encodes defaults or the list differs from
        // EmptyList, matching the default used on decode.
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, EmptyList.instance)) {
            ((CompositeEncoderImpl) composite).encodeSerializableElement(desc, 0, Keywords.childSerializers[0], list);
        }
        composite.endStructure(desc);
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{Keywords.childSerializers[0]};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // Keywords has no type parameters.
        return SizeUtils.EMPTY_SERIALIZERS;
    }
}
