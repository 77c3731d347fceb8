package deviantart.model;

import ul.f0_2;
import ul.f1_2;
import ul.r1_2;

import xa.b1_2;

public final class GiverSerializer implements f0_2 {

    public static final GiverSerializer instance;
    public static final f1_2 descriptor;

    static {
        GiverSerializer giverSerializer = new GiverSerializer();
        instance = giverSerializer;
        // Wire names differ from Author's ("usericon", "userid", "username"); renaming them stops
        // input keys matching. Order matches indices 0–3 in b and c.
        f1_2 desc = new f1_2("com.lanbetec.data.deviant_art.model.art.Giver", giverSerializer, 4);
        desc.k("type", false);
        desc.k("usericon", false);
        desc.k("userid", false);
        desc.k("username", false);
        descriptor = desc;
    }

    @Override
    public Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        boolean reading = true;
        // Bit mask of elements read: 1 type, 2 usericon, 4 userid, 8 username; Giver requires all
        // of 15.
        int seen = 0;
        String type = null;
        String usericon = null;
        String userid = null;
        String username = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.q(desc);
            if (index != -1) {
                if (index == 0) {
                    type = input.F(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    usericon = input.F(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    userid = input.F(desc, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices outside 0–3 abort decoding with an exception.
                        throw new rl.l_2(index);
                    }
                    username = input.F(desc, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new Giver(seen, type, usericon, userid, username);
    }

    @Override
    public void c(tl.d_2 encoder, Object obj) {
        Giver value = (Giver) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(value, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 writer = (oc.c_2) output;
        writer.A(desc, 0, value.type);
        writer.A(desc, 1, value.usericon);
        writer.A(desc, 2, value.userid);
        writer.A(desc, 3, value.username);
        output.b(desc);
    }

    @Override
    public rl.b_2[] e() {
        // Four string serializers, one per index 0–3, in descriptor order.
        r1_2 stringSerializer = r1_2.a;
        return new rl.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
