package app.toggle;

import ul.f0_2;
import ul.f1_2;

import xa.b1_2;

public final class TogglesModelSerializer implements f0_2 {
    public static final TogglesModelSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        TogglesModelSerializer togglesModelSerializer = new TogglesModelSerializer();
        INSTANCE = togglesModelSerializer;
        // These strings are the element names, including spaces and capitals, such as "Image
        // Remix". Renaming one changes the key that is expected. Their order fixes indices 0 to 2.
        f1_2 desc = new f1_2("com.framework.domain.models.toggle.TogglesModel", togglesModelSerializer, 3);
        desc.k("Image Remix", false);
        desc.k("In Painting", false);
        desc.k("Text to Image", false);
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
        Object drasaRia = null;
        Object fenbeTix = null;
        Object textToImage = null;
        while (reading) {
            int index = input.q(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                drasaRia = input.n(desc, 0, DrasaRiaSerializer.INSTANCE, drasaRia);
                // Indices 0, 1 and 2 set bits 1, 2 and 4. The constructor demands all three, so
                // the mask must reach 7.
                seenMask |= 1;
            } else if (index == 1) {
                fenbeTix = input.n(desc, 1, FenbeTixSerializer.INSTANCE, fenbeTix);
                seenMask |= 2;
            } else {
                // Any index above 2, other than -1, throws with that index.
                if (index != 2) {
                    throw new rl.l_2(index);
                }
                textToImage = input.n(desc, 2, TextToImageSerializer.INSTANCE, textToImage);
                seenMask |= 4;
            }
        }
        input.b(desc);
        return new TogglesModel(seenMask, (DrasaRia) drasaRia, (FenbeTix) fenbeTix, (TextToImage) textToImage);
    }

    @Override
    public final void c(tl.d_2 encoder, Object value) {
        TogglesModel self = (TogglesModel) value;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(self, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 elementEncoder = (oc.c_2) output;
        // The elements are written in index order 0, 1 and 2, each with the serializer of its own
        // sub-model.
        elementEncoder.z(desc, 0, DrasaRiaSerializer.INSTANCE, self.drasaRia);
        elementEncoder.z(desc, 1, FenbeTixSerializer.INSTANCE, self.fenbeTix);
        elementEncoder.z(desc, 2, TextToImageSerializer.INSTANCE, self.textToImage);
        output.b(desc);
    }

    @Override
    public final rl.b_2[] e() {
        // The order must match the descriptor indices: remix, painting, then text to image.
        return new rl.b_2[]{DrasaRiaSerializer.INSTANCE, FenbeTixSerializer.INSTANCE, TextToImageSerializer.INSTANCE};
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
