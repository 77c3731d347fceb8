package deviantart.model;

import ul.f0_2;
import ul.f1_2;
import ul.m0;

import xa.b1_2;

public final class StatsSerializer implements f0_2 {

    public static final StatsSerializer instance;
    public static final f1_2 descriptor;

    static {
        StatsSerializer statsSerializer = new StatsSerializer();
        instance = statsSerializer;
        // Two int elements, comments at index 0 and favourites at index 1, in the order b and c
        // use.
        f1_2 desc = new f1_2("com.lanbetec.data.deviant_art.model.art.Stats", statsSerializer, 2);
        desc.k("comments", false);
        desc.k("favourites", false);
        descriptor = desc;
    }

    @Override
    public Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        // Bit 1 marks comments and bit 2 favourites; since both ints start at 0, only seen tells a
        // decoded 0 from an absent key.
        int seen = 0;
        boolean reading = true;
        int comments = 0;
        int favourites = 0;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.q(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                comments = input.s(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Indices other than 0 and 1 abort decoding with an exception.
                    throw new rl.l_2(index);
                }
                favourites = input.s(desc, 1);
                seen |= 2;
            }
        }
        input.b(desc);
        return new Stats(seen, comments, favourites);
    }

    @Override
    public void c(tl.d_2 encoder, Object obj) {
        Stats value = (Stats) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(value, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 writer = (oc.c_2) output;
        // The argument order here is index, value, descriptor, unlike the descriptor-first A calls
        // in the other serializers.
        writer.x(0, value.comments, desc);
        writer.x(1, value.favourites, desc);
        output.b(desc);
    }

    @Override
    public rl.b_2[] e() {
        m0 intSerializer = m0.a;
        return new rl.b_2[]{intSerializer, intSerializer};
    }

    @Override
    public sl.g_2 a() {
        return descriptor;
    }

    @Override
    public rl.b_2[] d() {
        return b1_2.c;
    }
}
