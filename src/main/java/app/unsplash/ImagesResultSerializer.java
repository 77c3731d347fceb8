package app.unsplash;

import com.lanbetec.data.unsplash.model.ImagesResult;
import com.lanbetec.data.unsplash.model.Urls;

import rl.l_2;

import sl.g_2;

import ul.f0_2;
import ul.f1_2;
import ul.m0;
import ul.r1_2;

import xa.b1_2;

/**
 * Five elements in this index order: description, height, id, urls, width. All are flagged false,
 * meaning required.
 */
public final class ImagesResultSerializer implements f0_2
{
    public static final ImagesResultSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        INSTANCE = new ImagesResultSerializer();
        (descriptor = new f1_2("com.lanbetec.data.unsplash.model.ImagesResult", INSTANCE, 5)).k("description", false);
        ImagesResultSerializer.descriptor.k("height", false);
        ImagesResultSerializer.descriptor.k("id", false);
        ImagesResultSerializer.descriptor.k("urls", false);
        ImagesResultSerializer.descriptor.k("width", false);
    }

    @Override
    public final Object b(final tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        final f1_2 descriptor = ImagesResultSerializer.descriptor;
        final tl.a_2 composite = decoder.a(descriptor);
        composite.o();
        // Values are kept as Object because each read takes the previous value and returns the new
        // one. They are cast only when the result is built.
        Object description = null;
        Object height = null;
        Object id = null;
        Object urls = null;
        Object width = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            final int index = composite.q(descriptor);
            field: {
                if (index == -1) {
                    reading = false;
                    break field;
                }
                if (index == 0) {
                    description = composite.E(descriptor, 0, r1_2.a, description);
                    mask |= 0x1;
                    break field;
                }
                if (index == 1) {
                    height = composite.E(descriptor, 1, m0.a, height);
                    mask |= 0x2;
                    break field;
                }
                if (index == 2) {
                    id = composite.E(descriptor, 2, r1_2.a, id);
                    mask |= 0x4;
                    break field;
                }
                if (index == 3) {
                    // urls is read with n, not E. This matches e(), where urls is the only
                    // serializer not wrapped by U.
                    urls = composite.n(descriptor, 3, UrlsSerializer.INSTANCE, urls);
                    mask |= 0x8;
                    break field;
                }
                // Only index 4 gets past this check. Any other index fails decoding.
                if (index != 4) {
                    throw new l_2(index);
                }
                width = composite.E(descriptor, 4, m0.a, width);
                mask |= 0x10;
            }
        }
        composite.b(descriptor);
        // The mask tells ImagesResult which of the five fields arrived. The final argument is
        // always passed as null.
        return new ImagesResult(mask, (String)description, (Integer)height, (String)id, (Urls)urls, (Integer)width, null);
    }

    @Override
    public final void c(final tl.d_2 encoder, final Object o) {
        final ImagesResult imagesResult = (ImagesResult)o;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(imagesResult, "value");
        final f1_2 descriptor = ImagesResultSerializer.descriptor;
        final tl.b_2 output = encoder.a(descriptor);
        // Field writing is delegated to ImagesResult, so which fields are written is decided
        // there.
        ImagesResult.write$Self(imagesResult, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final rl.b_2[] e() {
        // The order must match the descriptor indices. Element 3 is UrlsSerializer itself. Every
        // other element is wrapped with U.
        return new rl.b_2[] { og.c_2.U(r1_2.a), og.c_2.U(m0.a), og.c_2.U(r1_2.a), UrlsSerializer.INSTANCE, og.c_2.U(m0.a) };
    }

    @Override
    public final g_2 a() {
        return ImagesResultSerializer.descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }
}
