package app.braveno;

import rl.l_2;

import ul.f0_2;
import ul.f1_2;
import ul.m0;
import ul.r1_2;
import ul.s0_2;

import xa.b1_2;

/**
 * Reads and writes FavouriteStyle as four elements: id, name, isFav and createdAt, at indices 0 to
 * 3.
 */
public final class FavouriteStyleSerializer implements f0_2
{
    public static final FavouriteStyleSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        INSTANCE = new FavouriteStyleSerializer();
        (descriptor = new f1_2("com.framework.braveno.FavouriteStyle", INSTANCE, 4)).k("id", false);
        FavouriteStyleSerializer.descriptor.k("name", false);
        FavouriteStyleSerializer.descriptor.k("isFav", false);
        FavouriteStyleSerializer.descriptor.k("createdAt", false);
    }

    @Override
    public final Object b(final tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        final f1_2 descriptor = FavouriteStyleSerializer.descriptor;
        final tl.a_2 composite = decoder.a(descriptor);
        composite.o();
        Object result = null;
        int id = 0;
        // Bit i is set when element i is read. All four read gives 0xF, which the FavouriteStyle
        // serializer constructor demands.
        int mask = 0;
        String name = null;
        boolean isFav = false;
        boolean reading = true;
        long createdAt = 0L;
        // Reads fields until the end marker (-1), recording each seen field in the mask
        while (reading) {
            final int index = composite.q(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    id = composite.s(descriptor, 0);
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    name = composite.F(descriptor, 1);
                    mask |= 0x2;
                    break field;
                }
                if (index == 2) {
                    isFav = composite.y(descriptor, 2);
                    mask |= 0x4;
                    break field;
                }
                if (index == 3) {
                    createdAt = composite.l(descriptor, 3);
                    mask |= 0x8;
                    break field;
                }
                // An index outside 0 to 3 fails decoding rather than being skipped.
                throw new l_2(index);
            }
        }
        composite.b(descriptor);
        // The mask goes along so the constructor can reject input that lacks a field.
        result = new FavouriteStyle(mask, id, name, isFav, createdAt);
        return result;
    }

    @Override
    public final void c(final tl.d_2 encoder, final Object o) {
        final FavouriteStyle favouriteStyle = (FavouriteStyle)o;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(favouriteStyle, "value");
        final f1_2 descriptor = FavouriteStyleSerializer.descriptor;
        final tl.b_2 output = encoder.a(descriptor);
        final oc.c_2 writer = (oc.c_2)output;
        // Every field is always written, in descriptor order.
        writer.x(0, favouriteStyle.id, descriptor);
        writer.A(descriptor, 1, favouriteStyle.name);
        writer.u(descriptor, 2, favouriteStyle.isFav);
        writer.y(descriptor, 3, favouriteStyle.createdAt);
        output.b(descriptor);
    }

    @Override
    public final rl.b_2[] e() {
        // One element serializer per index, in the same order as the descriptor.
        return new rl.b_2[] { m0.a, r1_2.a, ul.g_2.a, s0_2.a };
    }

    @Override
    public final sl.g_2 a() {
        return FavouriteStyleSerializer.descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }
}
