/*
 * Converts UnSplashResponse to and from a structure with three optional elements: results, total
 * and total_pages. Decoding fills absent elements with defaults (an empty list, 0 and 0).
 * Serialization omits elements still at those defaults unless the format asks for them, so an
 * all-default response round-trips through an empty structure. The serializer for the results list
 * is not built here: it is the first entry of the childSerializers array of the serializer from
 * UnSplashResponse.Companion.
 */
package app.unsplash;

import com.lanbetec.data.unsplash.model.UnSplashResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UnSplashResponseSerializer implements GeneratedSerializer
{
    public static final UnSplashResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new UnSplashResponseSerializer();
        (descriptor = new PluginGeneratedSerialDescriptor("com.lanbetec.data.unsplash.model.UnSplashResponse", INSTANCE, 3)).addElement("results", true);
        UnSplashResponseSerializer.descriptor.addElement("total", true);
        UnSplashResponseSerializer.descriptor.addElement("total_pages", true);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = UnSplashResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once per call, before reading begins, so that index 0 below can be decoded with
        // the list serializer it supplies.
        final KSerializer[] serializers = ((GeneratedSerializer) UnSplashResponse.Companion.serializer()).childSerializers();
        composite.decodeSequentially();
        int mask = 0;
        // total and totalPages start at 0, so an absent element already holds its default without
        // consulting the mask.
        int total = 0;
        int totalPages = 0;
        Object results = null;
        boolean reading = true;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    // The current results value is passed back as the previous value; it is null
                    // on the first read.
                    results = composite.decodeSerializableElement(descriptor, 0, serializers[0], results);
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    total = composite.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                    break field;
                }
                // Index 2 (total_pages) passes this test and is read below it. Any other index is
                // unknown.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                totalPages = composite.decodeIntElement(descriptor, 2);
                mask |= 0x4;
            }
        }
        composite.endStructure(descriptor);
        // An absent results takes its default, the empty list.
        return new UnSplashResponse((mask & 0x1) == 0 ? CollectionsKt.emptyList() : (List)results, total, totalPages);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnSplashResponse unSplashResponse = (UnSplashResponse)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unSplashResponse, "value");
        final PluginGeneratedSerialDescriptor descriptor = UnSplashResponseSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements still at their defaults are left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(unSplashResponse.getResults(), CollectionsKt.emptyList())) {
            // childSerializers() builds a new array on each call, and only entry 0 is used here.
            output.encodeSerializableElement(descriptor, 0, childSerializers()[0], unSplashResponse.getResults());
        }
        // For example, total 0 under a format that does not encode defaults produces no total
        // element, and decoding restores 0.
        if (output.shouldEncodeElementDefault(descriptor, 1) || unSplashResponse.getTotal() != 0) {
            output.encodeIntElement(descriptor, 1, unSplashResponse.getTotal());
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || unSplashResponse.getTotal_pages() != 0) {
            output.encodeIntElement(descriptor, 2, unSplashResponse.getTotal_pages());
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnSplashResponseSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // UnSplashResponse has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = ((GeneratedSerializer) UnSplashResponse.Companion.serializer()).childSerializers();
        // Element 0 reuses the list serializer from the companion's serializer, and both counts
        // use the plain Int serializer.
        return new KSerializer[] { serializers[0], IntSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
}
