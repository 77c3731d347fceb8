/*
 * Converts ImagesResult to and from a five-element structure: description, height, id, urls and
 * width at indices 0 to 4. Four elements are nullable (two strings and two integers), while urls
 * is a non-null nested object handled by UrlsSerializer. deserialize gathers elements in decoder
 * order into untyped locals plus a bit mask, checks after endStructure that all five appeared,
 * then casts them and builds ImagesResult. serialize writes all five in index order, nulls
 * included. ImagesResultCompanion hands out the single INSTANCE.
 */
package app.unsplash;

import com.lanbetec.data.unsplash.model.ImagesResult;
import com.lanbetec.data.unsplash.model.Urls;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ImagesResultSerializer implements GeneratedSerializer
{
    public static final ImagesResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ImagesResultSerializer();
        (descriptor = new PluginGeneratedSerialDescriptor("com.lanbetec.data.unsplash.model.ImagesResult", INSTANCE, 5)).addElement("description", false);
        ImagesResultSerializer.descriptor.addElement("height", false);
        ImagesResultSerializer.descriptor.addElement("id", false);
        ImagesResultSerializer.descriptor.addElement("urls", false);
        ImagesResultSerializer.descriptor.addElement("width", false);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = ImagesResultSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // The locals are typed Object because the decodeSerializableElement calls return Object.
        // They are cast only when the result is built.
        Object description = null;
        Object height = null;
        Object id = null;
        Object urls = null;
        Object width = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    // The last argument is the value decoded so far for this element, which is
                    // null unless the element appeared earlier.
                    description = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                    // An explicit null still sets the bit, because the check below tests presence,
                    // not non-null values.
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    height = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, height);
                    mask |= 0x2;
                    break field;
                }
                if (index == 2) {
                    id = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
                    mask |= 0x4;
                    break field;
                }
                if (index == 3) {
                    // urls is decoded as a nested structure through UrlsSerializer with the
                    // non-nullable call, unlike the other four elements.
                    urls = composite.decodeSerializableElement(descriptor, 3, UrlsSerializer.INSTANCE, urls);
                    mask |= 0x8;
                    break field;
                }
                // Index 4 (width) passes this test and is handled below it. Any other index
                // outside 0..4 is unknown.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                width = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, width);
                mask |= 0x10;
            }
        }
        composite.endStructure(descriptor);
        // 0x1F covers bits 0x1 through 0x10. For example, input without height gives mask 0x1D, so
        // this throws instead of building a partial object.
        if ((mask & 0x1F) != 0x1F) PluginExceptionsKt.throwMissingFieldException(mask, 0x1F, descriptor);
        // The arguments follow descriptor order, from description through width.
        return new ImagesResult((String)description, (Integer)height, (String)id, (Urls)urls, (Integer)width);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ImagesResult imagesResult = (ImagesResult)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imagesResult, "value");
        final PluginGeneratedSerialDescriptor descriptor = ImagesResultSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Nullable elements are written even when null. No element is dropped as a default.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, imagesResult.getDescription());
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, imagesResult.getHeight());
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imagesResult.getId());
        output.encodeSerializableElement(descriptor, 3, UrlsSerializer.INSTANCE, imagesResult.getUrls());
        output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, imagesResult.getWidth());
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries must line up with the descriptor indices, and the nullable wrappers match
        // the decode calls above.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), UrlsSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ImagesResultSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ImagesResult has no type parameters, so there is nothing to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
