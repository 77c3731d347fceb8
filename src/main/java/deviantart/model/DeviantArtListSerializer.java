package deviantart.model;

import com.lanbetec.data.deviant_art.model.art.DeviantArtList;

import java.util.List;

import ul.f0_2;
import ul.f1_2;
import ul.m0;

/**
 * Unlike the other serializers, this one is per instance, because the descriptor and element
 * serializer depend on the list's element type.
 */
public final class DeviantArtListSerializer implements f0_2 {
    public final f1_2 descriptor;
    public final rl.b_2 elementSerializer;

    public DeviantArtListSerializer(rl.b_2 typeSerial0) {
        og.c_2.w(typeSerial0, "typeSerial0");
        f1_2 desc = new f1_2("com.lanbetec.data.deviant_art.model.art.DeviantArtList", this, 3);
        desc.k("hasMore", false);
        desc.k("nextOffset", false);
        desc.k("data", true);
        this.descriptor = desc;
        this.elementSerializer = typeSerial0;
    }

    @Override
    public Object b(tl.c_2 decoder) {
        og.c_2.w(decoder, "decoder");
        f1_2 desc = this.descriptor;
        tl.a_2 input = decoder.a(desc);
        input.o();
        boolean reading = true;
        // Bit mask of elements read: 1 hasMore, 2 nextOffset, 4 data; it is handed to
        // DeviantArtList along with the values.
        int seen = 0;
        boolean hasMore = false;
        Object nextOffset = null;
        Object data = null;
        // read elements until the decoder reports the end (-1)
        while (reading) {
            int index = input.q(desc);
            if (index != -1) {
                if (index == 0) {
                    hasMore = input.y(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // nextOffset is read with the int serializer but held as an Integer, so it
                    // stays null when the key never arrives.
                    nextOffset = input.E(desc, 1, m0.a, nextOffset);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new rl.l_2(index);
                    }
                    // A fresh ul.d_2 around elementSerializer is built on each decode, and the
                    // earlier data value is passed in.
                    data = input.n(desc, 2, new ul.d_2(this.elementSerializer, 0), data);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new DeviantArtList(seen, hasMore, (Integer) nextOffset, (List) data, null);
    }

    @Override
    public void c(tl.d_2 encoder, Object obj) {
        DeviantArtList value = (DeviantArtList) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(value, "value");
        f1_2 desc = this.descriptor;
        tl.b_2 output = encoder.a(desc);
        DeviantArtList.write$Self(value, output, desc, this.elementSerializer);
        output.b(desc);
    }

    @Override
    public rl.b_2[] d() {
        return new rl.b_2[]{this.elementSerializer};
    }

    @Override
    public rl.b_2[] e() {
        return new rl.b_2[]{ul.g_2.a, og.c_2.U(m0.a), new ul.d_2(this.elementSerializer, 0)};
    }

    @Override
    public sl.g_2 a() {
        return this.descriptor;
    }
}
