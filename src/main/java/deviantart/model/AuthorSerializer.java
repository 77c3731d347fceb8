package deviantart.model;

import ul.f0_2;
import ul.f1_2;
import ul.r1_2;

import xa.b1_2;

/**
 * Serializer for Author with four string elements; one shared instance serves every call.
 */
public final class AuthorSerializer implements f0_2 {

    public static final AuthorSerializer instance;
    public static final f1_2 descriptor;

    static {
        AuthorSerializer authorSerializer = new AuthorSerializer();
        instance = authorSerializer;
        // Names are registered in the order of indices 0–3 used by b and c, so reordering them
        // pairs keys with the wrong fields.
        f1_2 desc = new f1_2("com.lanbetec.data.deviant_art.model.art.Author", authorSerializer, 4);
        desc.k("type", false);
        desc.k("userIcon", false);
        desc.k("id", false);
        desc.k("name", false);
        descriptor = desc;
    }

    @Override
    public Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        boolean reading = true;
        // Bit mask of elements read: 1 type, 2 userIcon, 4 id, 8 name; Author rejects anything
        // short of 15.
        int seen = 0;
        String type = null;
        String userIcon = null;
        String id = null;
        String name = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.q(desc);
            if (index != -1) {
                if (index == 0) {
                    type = input.F(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    userIcon = input.F(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    id = input.F(desc, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices outside 0–3 abort decoding with an exception.
                        throw new rl.l_2(index);
                    }
                    name = input.F(desc, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new Author(seen, type, userIcon, id, name);
    }

    @Override
    public void c(tl.d_2 encoder, Object obj) {
        Author value = (Author) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(value, "value");
        f1_2 desc = descriptor;
        tl.b_2 output = encoder.a(desc);
        oc.c_2 writer = (oc.c_2) output;
        writer.A(desc, 0, value.type);
        writer.A(desc, 1, value.userIcon);
        writer.A(desc, 2, value.id);
        writer.A(desc, 3, value.name);
        output.b(desc);
    }

    @Override
    public rl.b_2[] e() {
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
