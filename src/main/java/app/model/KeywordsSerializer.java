/*
 * Turns Keywords into a one-element structure and back. deserialize loops over the element indexes
 * the decoder reports, records the ones it saw in a bitmask, and passes list and mask to the mask
 * constructor of Keywords, which fills in the empty default. serialize writes data only when it
 * differs from that default or the format asks for defaults. descriptor is built once in the
 * static block and shared by both directions.
 */
package app.model;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * KSerializer for Keywords, shared through INSTANCE; its descriptor declares a single element,
 * data.
 */
public final class KeywordsSerializer implements GeneratedSerializer {
    public static final KeywordsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        KeywordsSerializer serializer = new KeywordsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.renlalio.domain.model.tags.Keywords", serializer, 1);
        // true marks data as optional, so input without it decodes instead of failing.
        classDescriptor.addElement("data", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = Keywords.childSerializers;
        composite.decodeSequentially();
        boolean running = true;
        List list = null;
        int i = 0;
        while (running) {
            final int decodeElementIndex = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning this structure has no more elements.
            if (decodeElementIndex == -1) {
                running = false;
            } else {
                // Only index 0 exists in the descriptor, so any other index is rejected.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The list read so far is passed as the previous value, so a repeated data key
                // receives the earlier list.
                list = (List) composite.decodeSerializableElement(desc, 0, serializers[0], list);
                // Sets bit 0. For input containing data, i ends as 1; without it, i stays 0 and
                // Keywords uses the empty list.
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
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KeywordsSerializerAccess companion = Keywords.Companion;
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(desc, 0);
        List list = keywords.data;
        // Any empty list equals EmptyList.INSTANCE under List.equals, so an empty data is skipped
        // unless the format encodes defaults. A non-empty list is always written.
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            ((CompositeEncoder) composite).encodeSerializableElement(desc, 0, Keywords.childSerializers[0], list);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a new array on each call, holding the shared list serializer.
        return new KSerializer[]{Keywords.childSerializers[0]};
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
