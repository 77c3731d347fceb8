/*
 * Converts Urls to and from a structure of six required strings: full, raw, regular, small,
 * small_s3 and thumb at indices 0 to 5. deserialize reads elements in whatever order the decoder
 * gives and records each one in a bit of mask. After endStructure it throws unless all six bits
 * are set, then builds Urls in index order. serialize writes all six strings unconditionally in
 * that same order. ImagesResultSerializer uses INSTANCE for its urls element, and UrlsCompanion
 * hands out the same instance.
 */
package app.unsplash;

import com.lanbetec.data.unsplash.model.Urls;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UrlsSerializer implements GeneratedSerializer
{
    public static final UrlsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new UrlsSerializer();
        (descriptor = new PluginGeneratedSerialDescriptor("com.lanbetec.data.unsplash.model.Urls", INSTANCE, 6)).addElement("full", false);
        UrlsSerializer.descriptor.addElement("raw", false);
        UrlsSerializer.descriptor.addElement("regular", false);
        UrlsSerializer.descriptor.addElement("small", false);
        UrlsSerializer.descriptor.addElement("small_s3", false);
        UrlsSerializer.descriptor.addElement("thumb", false);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = UrlsSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // Bit i of mask (0x1 for full up to 0x20 for thumb) records that element i was read.
        int mask = 0;
        String full = null;
        String raw = null;
        String regular = null;
        String small = null;
        String smallS3 = null;
        String thumb = null;
        boolean reading = true;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            field: {
                switch (index) {
                    // This break leaves only the switch. The labelled block then ends, and the
                    // loop stops because reading is now false.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // If an element repeats, the later value overwrites the earlier one and
                        // its bit is simply set again.
                        full = composite.decodeStringElement(descriptor, 0);
                        mask |= 0x1;
                        break field;
                    }
                    case 1: {
                        raw = composite.decodeStringElement(descriptor, 1);
                        mask |= 0x2;
                        break field;
                    }
                    case 2: {
                        regular = composite.decodeStringElement(descriptor, 2);
                        mask |= 0x4;
                        break field;
                    }
                    case 3: {
                        small = composite.decodeStringElement(descriptor, 3);
                        mask |= 0x8;
                        break field;
                    }
                    case 4: {
                        smallS3 = composite.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        break field;
                    }
                    case 5: {
                        thumb = composite.decodeStringElement(descriptor, 5);
                        mask |= 0x20;
                        break field;
                    }
                    default: {
                        // Any index outside -1..5 is an element the descriptor does not define.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        composite.endStructure(descriptor);
        // All six are required: a missing one fails decoding.
        if ((mask & 0x3F) != 0x3F) PluginExceptionsKt.throwMissingFieldException(mask, 0x3F, descriptor);
        // For example, input lacking small_s3 gives mask 0x2F, so the check above throws and this
        // line is never reached.
        return new Urls(full, raw, regular, small, smallS3, thumb);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Urls urls = (Urls)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(urls, "value");
        final PluginGeneratedSerialDescriptor descriptor = UrlsSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every string is written, even an empty one. The getter order must stay in step with the
        // descriptor indices.
        output.encodeStringElement(descriptor, 0, urls.getFull());
        output.encodeStringElement(descriptor, 1, urls.getRaw());
        output.encodeStringElement(descriptor, 2, urls.getRegular());
        output.encodeStringElement(descriptor, 3, urls.getSmall());
        output.encodeStringElement(descriptor, 4, urls.getSmall_s3());
        output.encodeStringElement(descriptor, 5, urls.getThumb());
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Six String serializers, one for each descriptor index.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UrlsSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Urls has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
