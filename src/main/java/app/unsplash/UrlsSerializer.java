package app.unsplash;

import com.lanbetec.data.unsplash.model.Urls;

import rl.l_2;

import sl.g_2;

import ul.f0_2;
import ul.f1_2;
import ul.r1_2;

import xa.b1_2;

/**
 * Six elements, all flagged false and so required: full, raw, regular, small, small_s3 and thumb,
 * at indices 0 to 5.
 */
public final class UrlsSerializer implements f0_2
{
    public static final UrlsSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        INSTANCE = new UrlsSerializer();
        (descriptor = new f1_2("com.lanbetec.data.unsplash.model.Urls", INSTANCE, 6)).k("full", false);
        UrlsSerializer.descriptor.k("raw", false);
        UrlsSerializer.descriptor.k("regular", false);
        UrlsSerializer.descriptor.k("small", false);
        // small_s3 is the element name used for encoding. It is held in the local smallS3 while
        // decoding.
        UrlsSerializer.descriptor.k("small_s3", false);
        UrlsSerializer.descriptor.k("thumb", false);
    }

    @Override
    public final Object b(final tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        final f1_2 descriptor = UrlsSerializer.descriptor;
        final tl.a_2 composite = decoder.a(descriptor);
        composite.o();
        // Each read sets its own bit. All six read gives 0x3F, and the mask is handed to Urls with
        // the values.
        int mask = 0;
        String full = null;
        String raw = null;
        String regular = null;
        String small = null;
        String smallS3 = null;
        String thumb = null;
        boolean reading = true;
        while (reading) {
            final int index = composite.q(descriptor);
            field: {
                switch (index) {
                    case -1: {
                        // This plain break leaves both the switch and the labelled block, and the
                        // cleared flag then ends the loop.
                        reading = false;
                        break;
                    }
                    case 0: {
                        full = composite.F(descriptor, 0);
                        mask |= 0x1;
                        break field;
                    }
                    case 1: {
                        raw = composite.F(descriptor, 1);
                        mask |= 0x2;
                        break field;
                    }
                    case 2: {
                        regular = composite.F(descriptor, 2);
                        mask |= 0x4;
                        break field;
                    }
                    case 3: {
                        small = composite.F(descriptor, 3);
                        mask |= 0x8;
                        break field;
                    }
                    case 4: {
                        smallS3 = composite.F(descriptor, 4);
                        mask |= 0x10;
                        break field;
                    }
                    case 5: {
                        thumb = composite.F(descriptor, 5);
                        mask |= 0x20;
                        break field;
                    }
                    default: {
                        // An index above 5 fails decoding rather than being skipped.
                        throw new l_2(index);
                    }
                }
            }
        }
        composite.b(descriptor);
        // The final argument is always passed as null.
        return new Urls(mask, full, raw, regular, small, smallS3, thumb, null);
    }

    @Override
    public final void c(final tl.d_2 encoder, final Object o) {
        final Urls urls = (Urls)o;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(urls, "value");
        final f1_2 descriptor = UrlsSerializer.descriptor;
        final tl.b_2 output = encoder.a(descriptor);
        // Field writing is delegated to Urls, so which fields are written is decided there.
        Urls.write$Self(urls, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final rl.b_2[] e() {
        // The same serializer serves all six elements, one per index, matching the F reads in
        // decoding.
        return new rl.b_2[] { r1_2.a, r1_2.a, r1_2.a, r1_2.a, r1_2.a, r1_2.a };
    }

    @Override
    public final g_2 a() {
        return UrlsSerializer.descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }
}
