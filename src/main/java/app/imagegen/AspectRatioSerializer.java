package app.imagegen;

import ul.f0_2;
import ul.f1_2;
import ul.m0;
import ul.r1_2;

/**
 * Reads and writes AspectRatio as two elements: index 0 "id" as an int and index 1 "ratio" as a
 * string.
 */
public final class AspectRatioSerializer implements f0_2 {

    public static final AspectRatioSerializer INSTANCE;

    public static final f1_2 descriptor;

    @Override
    public final Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;

        tl.a_2 input = decoder.a(desc);

        input.o();

        String aspectRatio = null;

        int reading = 1;

        int seenMask = 0;

        int id = 0;
        // Reads element indexes until -1 signals the end, so the fields may arrive in any order.
        while (reading != 0) {

            int index = input.q(desc);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is an unknown element and aborts decoding.
                        throw new rl.l_2(index);
                    }

                    aspectRatio = input.F(desc, 1);

                    // seenMask marks the fields that arrived: bit 1 for id, bit 2 for ratio.
                    // AspectRatio needs both, a mask of 3.
                    seenMask |= 2;

                } else {

                    id = input.s(desc, 0);

                    seenMask |= 1;

                }
            } else {
                reading = 0;
            }
        }

        input.b(desc);

        return new AspectRatio(seenMask, id, aspectRatio);
    }

    @Override
    public final void c(tl.d_2 encoder, Object obj) {
        AspectRatio aspectRatio = (AspectRatio) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(aspectRatio, "value");
        f1_2 desc = descriptor;

        tl.b_2 output = encoder.a(desc);

        oc.c_2 writer = (oc.c_2) output;
        int id = aspectRatio.id;

        // Elements are written under the descriptor indexes 0 and 1, the same indexes the reader
        // dispatches on.
        writer.x(0, id, desc);
        writer.A(desc, 1, aspectRatio.aspectRatio);

        output.b(desc);
    }

    @Override
    public final rl.b_2[] e() {
        // Child serializers in index order: int for id, string for ratio.
        return new rl.b_2[]{m0.a, r1_2.a};
    }

    @Override
    public final sl.g_2 a() {
        return descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return xa.b1_2.c;
    }

    static {
        AspectRatioSerializer aspectRatioSerializer = new AspectRatioSerializer();
        INSTANCE = aspectRatioSerializer;
        // The serial name and the element names "id" and "ratio" form the wire format. Renaming
        // any of them stops existing data from decoding.
        f1_2 desc = new f1_2("com.garrinix.entities.model.AspectRatio", aspectRatioSerializer, 2);
        desc.k("id", false);
        desc.k("ratio", false);
        descriptor = desc;
    }
}
