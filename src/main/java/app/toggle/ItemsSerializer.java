package app.toggle;

import ul.f0_2;
import ul.f1_2;

import xa.b1_2;

public final class ItemsSerializer implements f0_2 {
    public static final ItemsSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        ItemsSerializer itemsSerializer = new ItemsSerializer();
        INSTANCE = itemsSerializer;
        // There are five elements, all marked true. The snake_case strings are the element names.
        // Their order defines indices 0 to 4, which the decoder, the encoder and e() all rely on.
        f1_2 desc = new f1_2("com.framework.domain.models.toggle.Items", itemsSerializer, 5);
        desc.k("aspect_ratio", true);
        desc.k("cfg_scale", true);
        desc.k("image_strength", true);
        desc.k("negative_prompt", true);
        desc.k("seed", true);
        descriptor = desc;
    }

    @Override
    public final Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        Object aspectRatio = null;
        boolean reading = true;
        int seenMask = 0;
        Object cfgScale = null;
        Object imageStrength = null;
        Object negativePrompt = null;
        Object seed = null;
        while (reading) {
            int index = input.q(desc);
            if (index == -1) {
                reading = false;
            } else {
                // All five elements are read with the same serializer and later cast to Boolean.
                ul.g_2 booleanSerializer = ul.g_2.a;
                if (index == 0) {
                    aspectRatio = input.E(desc, 0, booleanSerializer, aspectRatio);
                    // Each index sets its own bit: 0→1, 1→2, 2→4, 3→8, 4→16. For example, reading
                    // only cfg_scale and seed gives a mask of 2|16 = 18.
                    seenMask |= 1;
                } else if (index == 1) {
                    cfgScale = input.E(desc, 1, booleanSerializer, cfgScale);
                    seenMask |= 2;
                } else if (index == 2) {
                    imageStrength = input.E(desc, 2, booleanSerializer, imageStrength);
                    seenMask |= 4;
                } else if (index == 3) {
                    negativePrompt = input.E(desc, 3, booleanSerializer, negativePrompt);
                    seenMask |= 8;
                } else {
                    // Any index above 4, other than -1, throws with that index.
                    if (index != 4) {
                        throw new rl.l_2(index);
                    }
                    seed = input.E(desc, 4, booleanSerializer, seed);
                    seenMask |= 16;
                }
            }
        }
        input.b(desc);
        return new Items(seenMask, (Boolean) aspectRatio, (Boolean) cfgScale, (Boolean) imageStrength, (Boolean) negativePrompt, (Boolean) seed);
    }

    @Override
    public final void c(tl.d_2 encoder, Object value) {
        Items self = (Items) value;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(self, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        // a null element is written only when the format asks for defaults
        boolean encodeAspectRatio = output.m(desc);
        Boolean aspectRatio = self.aspectRatio;
        // A non-null value is always written. A null one is written only when the flag is set, so
        // otherwise a null field and an absent key decode the same way.
        if (encodeAspectRatio || aspectRatio != null) {
            output.f(desc, 0, ul.g_2.a, aspectRatio);
        }
        // The flag is queried again for each element, so each of the five writes is decided on its
        // own, in index order.
        boolean encodeCfgScale = output.m(desc);
        Boolean cfgScale = self.cfgScale;
        if (encodeCfgScale || cfgScale != null) {
            output.f(desc, 1, ul.g_2.a, cfgScale);
        }
        boolean encodeImageStrength = output.m(desc);
        Boolean imageStrength = self.imageStrength;
        if (encodeImageStrength || imageStrength != null) {
            output.f(desc, 2, ul.g_2.a, imageStrength);
        }
        boolean encodeNegativePrompt = output.m(desc);
        Boolean negativePrompt = self.negativePrompt;
        if (encodeNegativePrompt || negativePrompt != null) {
            output.f(desc, 3, ul.g_2.a, negativePrompt);
        }
        boolean encodeSeed = output.m(desc);
        Boolean seed = self.seed;
        if (encodeSeed || seed != null) {
            output.f(desc, 4, ul.g_2.a, seed);
        }
        output.b(desc);
    }

    @Override
    public final rl.b_2[] e() {
        ul.g_2 booleanSerializer = ul.g_2.a;
        // There is one entry per element, in descriptor order. Reordering the entries would pair a
        // serializer with the wrong index.
        return new rl.b_2[]{og.c_2.U(booleanSerializer), og.c_2.U(booleanSerializer), og.c_2.U(booleanSerializer), og.c_2.U(booleanSerializer), og.c_2.U(booleanSerializer)};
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
