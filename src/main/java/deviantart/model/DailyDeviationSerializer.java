package deviantart.model;

import ul.f0_2;
import ul.f1_2;
import ul.r1_2;

import xa.b1_2;

public final class DailyDeviationSerializer implements f0_2 {

    public static final DailyDeviationSerializer instance;
    public static final f1_2 descriptor;

    static {
        DailyDeviationSerializer dailyDeviationSerializer = new DailyDeviationSerializer();
        instance = dailyDeviationSerializer;
        // Names are registered in the order of indices 0–2 used by b and c; "giver" is the only
        // nested element.
        f1_2 desc = new f1_2("com.lanbetec.data.deviant_art.model.art.DailyDeviation", dailyDeviationSerializer, 3);
        desc.k("body", false);
        desc.k("giver", false);
        desc.k("time", false);
        descriptor = desc;
    }

    @Override
    public Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        boolean reading = true;
        // Bit mask of elements read: 1 body, 2 giver, 4 time; DailyDeviation requires all of 7.
        int seen = 0;
        String body = null;
        Object giver = null;
        String time = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.q(desc);
            if (index != -1) {
                if (index == 0) {
                    body = input.F(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    giver = input.E(desc, 1, GiverSerializer.instance, giver);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices outside 0–2 abort decoding with an exception.
                        throw new rl.l_2(index);
                    }
                    time = input.F(desc, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new DailyDeviation(seen, body, (Giver) giver, time);
    }

    @Override
    public void c(tl.d_2 encoder, Object obj) {
        DailyDeviation value = (DailyDeviation) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(value, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 writer = (oc.c_2) output;
        writer.A(desc, 0, value.body);
        writer.f(desc, 1, GiverSerializer.instance, value.giver);
        writer.A(desc, 2, value.time);
        output.b(desc);
    }

    @Override
    public rl.b_2[] e() {
        r1_2 stringSerializer = r1_2.a;
        // Index 1 wraps GiverSerializer in og.c_2.U and the other two use the string serializer;
        // the order must match the descriptor.
        return new rl.b_2[]{stringSerializer, og.c_2.U(GiverSerializer.instance), stringSerializer};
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
