/*
 * Converts FavouriteStyle to and from any kotlinx.serialization format as a four-element
 * structure: id, name, isFav and createdAt at indices 0 to 3. Both directions share the static
 * descriptor, which fixes those names and indices. deserialize reads elements in whatever order
 * the decoder reports them and gathers them in locals plus a bit mask. It leaves the
 * required-field check to the FavouriteStyle constructor that takes the mask. serialize always
 * writes all four elements in index order.
 */
package app.braveno;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FavouriteStyleSerializer implements GeneratedSerializer
{
    public static final FavouriteStyleSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FavouriteStyleSerializer();
        (descriptor = new PluginGeneratedSerialDescriptor("com.framework.braveno.FavouriteStyle", INSTANCE, 4)).addElement("id", false);
        FavouriteStyleSerializer.descriptor.addElement("name", false);
        FavouriteStyleSerializer.descriptor.addElement("isFav", false);
        FavouriteStyleSerializer.descriptor.addElement("createdAt", false);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = FavouriteStyleSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        Object result = null;
        int id = 0;
        int mask = 0;
        String name = null;
        boolean isFav = false;
        boolean reading = true;
        long createdAt = 0L;
        // Reads fields until the end marker (-1), recording each seen field in the mask
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    id = composite.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    name = composite.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break field;
                }
                if (index == 2) {
                    isFav = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 0x4;
                    break field;
                }
                if (index == 3) {
                    createdAt = composite.decodeLongElement(descriptor, 3);
                    mask |= 0x8;
                    break field;
                }
                // Any index outside 0..3 is an element the descriptor does not define.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        composite.endStructure(descriptor);
        // The constructor throws if any of the low four bits of the mask is clear. For example,
        // mask 0x7 means createdAt was never read.
        result = new FavouriteStyle(mask, id, name, isFav, createdAt);
        return result;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final FavouriteStyle favouriteStyle = (FavouriteStyle)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(favouriteStyle, "value");
        final PluginGeneratedSerialDescriptor descriptor = FavouriteStyleSerializer.descriptor;
        // beginStructure and endStructure bracket the writes. Every field is written and none is
        // skipped as a default.
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final CompositeEncoder writer = (CompositeEncoder)output;
        writer.encodeIntElement(descriptor, 0, favouriteStyle.id);
        writer.encodeStringElement(descriptor, 1, favouriteStyle.name);
        writer.encodeBooleanElement(descriptor, 2, favouriteStyle.isFav);
        writer.encodeLongElement(descriptor, 3, favouriteStyle.createdAt);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: Int, String, Boolean, then Long for
        // elements 0 to 3.
        return new KSerializer[] { IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FavouriteStyleSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // FavouriteStyle has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
