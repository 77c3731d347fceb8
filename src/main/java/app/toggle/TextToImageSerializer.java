package app.toggle;

import ul.f0_2;
import ul.f1_2;

import xa.b1_2;

public final class TextToImageSerializer implements f0_2 {
    public static final TextToImageSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        TextToImageSerializer instance = new TextToImageSerializer();
        INSTANCE = instance;
        // The serial name and the single element "items" at index 0 are fixed here. The decoder
        // and encoder below both assume this index, and false marks the element as required.
        f1_2 desc = new f1_2("com.framework.domain.models.toggle.TextToImage", instance, 1);
        desc.k("items", false);
        descriptor = desc;
    }

    @Override
    public final Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        boolean reading = true;
        int seenMask = 0;
        Object item = null;
        while (reading) {
            int index = input.q(desc);
            // An index of -1 ends the loop. Any index other than 0 throws an exception that
            // carries that index.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new rl.l_2(index);
                }
                item = input.n(desc, 0, ItemsSerializer.INSTANCE, item);
                // Bit 0 records that "items" was read. Without it the constructor rejects the
                // object, so a missing key fails instead of producing a null items.
                seenMask = 1;
            }
        }
        input.b(desc);
        return new TextToImage(seenMask, (Items) item);
    }

    @Override
    public final void c(tl.d_2 encoder, Object value) {
        TextToImage self = (TextToImage) value;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(self, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 elementEncoder = (oc.c_2) output;
        elementEncoder.z(desc, 0, ItemsSerializer.INSTANCE, self.items);
        output.b(desc);
    }

    @Override
    public final rl.b_2[] e() {
        return new rl.b_2[]{ItemsSerializer.INSTANCE};
    }

    @Override
    public final sl.g_2 a() {
        return descriptor;
    }

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }
}
