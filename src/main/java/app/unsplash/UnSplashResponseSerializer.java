package app.unsplash;

import com.lanbetec.data.unsplash.model.UnSplashResponse;

import java.util.List;

import rl.l_2;

import sl.g_2;

import ul.f0_2;
import ul.f1_2;
import ul.m0;

import xa.b1_2;

/**
 * All three elements are flagged true, meaning optional. A response that lacks any of them still
 * decodes, and the mask records which ones were present.
 */
public final class UnSplashResponseSerializer implements f0_2
{
    public static final UnSplashResponseSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        INSTANCE = new UnSplashResponseSerializer();
        (descriptor = new f1_2("com.lanbetec.data.unsplash.model.UnSplashResponse", INSTANCE, 3)).k("results", true);
        UnSplashResponseSerializer.descriptor.k("total", true);
        UnSplashResponseSerializer.descriptor.k("total_pages", true);
    }

    @Override
    public final Object b(final tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        final f1_2 descriptor = UnSplashResponseSerializer.descriptor;
        final tl.a_2 composite = decoder.a(descriptor);
        // results uses the element serializer stored on UnSplashResponse. This is the same object
        // that e() returns at index 0.
        final rl.b_2[] serializers = UnSplashResponse.$childSerializers;
        composite.o();
        int mask = 0;
        // total and totalPages stay 0 when absent. For example, input with only results ends with
        // mask 0x1.
        int total = 0;
        int totalPages = 0;
        Object results = null;
        boolean reading = true;
        while (reading) {
            final int index = composite.q(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    results = composite.n(descriptor, 0, serializers[0], results);
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    total = composite.s(descriptor, 1);
                    mask |= 0x2;
                    break field;
                }
                // Only index 2 gets past this check. An unknown index fails decoding instead of
                // being ignored.
                if (index != 2) {
                    throw new l_2(index);
                }
                totalPages = composite.s(descriptor, 2);
                mask |= 0x4;
            }
        }
        composite.b(descriptor);
        // The final argument is always passed as null.
        return new UnSplashResponse(mask, (List)results, total, totalPages, null);
    }

    @Override
    public final void c(final tl.d_2 encoder, final Object o) {
        final UnSplashResponse unSplashResponse = (UnSplashResponse)o;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(unSplashResponse, "value");
        final f1_2 descriptor = UnSplashResponseSerializer.descriptor;
        final tl.b_2 output = encoder.a(descriptor);
        UnSplashResponse.write$Self(unSplashResponse, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final g_2 a() {
        return UnSplashResponseSerializer.descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }

    @Override
    public final rl.b_2[] e() {
        final rl.b_2[] serializers = UnSplashResponse.$childSerializers;
        // The order must match the descriptor: results, total, total_pages.
        return new rl.b_2[] { serializers[0], m0.a, m0.a };
    }
}
