package app.model.random;

import rl.l_2;
import sl.g_2;
import tl.d_2;
import ul.f0_2;
import ul.f1_2;
import ul.r1_2;
import xa.b1_2;

/**
 * Serializer for Paragraph, with a single required element, text, at index 0.
 */
public final class ParagraphSerializer implements f0_2 {

    public static final ParagraphSerializer instance;
    public static final f1_2 descriptor;

    @Override
    public final rl.b_2[] d() {
        return b1_2.c;
    }

    @Override
    public final Object b(tl.c_2 decoder) {
        f1_2 serialDescriptor;
        og.c_2.w(decoder, "decoder");
        serialDescriptor = descriptor;
        tl.a_2 composite = decoder.a(serialDescriptor);
        composite.o();
        boolean reading = true;
        int mask = 0;
        String text = null;
        // Reads elements until -1 ends the object. Any index other than 0 is unknown and throws.
        while (reading) {
            int index = composite.q(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new l_2(index);
                }
                text = composite.F(serialDescriptor, 0);
                // Bit 0 records that text was read. Paragraph rejects a mask without it.
                mask |= 1;
            }
        }
        composite.b(serialDescriptor);
        return new Paragraph(mask, text);
    }

    @Override
    public final rl.b_2[] e() {
        return new rl.b_2[]{r1_2.a};
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        f1_2 serialDescriptor;
        Paragraph paragraph = (Paragraph) obj;
        og.c_2.w(encoder, "encoder");
        og.c_2.w(paragraph, "value");
        serialDescriptor = descriptor;
        tl.b_2 composite = encoder.a(serialDescriptor);
        ((oc.c_2) composite).A(serialDescriptor, 0, paragraph.text);
        composite.b(serialDescriptor);
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    static {
        ParagraphSerializer paragraphSerializer = new ParagraphSerializer();
        instance = paragraphSerializer;
        // The element count of 1 must match the single index read and written above.
        f1_2 serialDescriptor = new f1_2("com.renlalio.domain.model.random_prompts.Paragraph", paragraphSerializer, 1);
        // Registered as not optional, matching the bit 0 check in Paragraph.
        serialDescriptor.k("text", false);
        descriptor = serialDescriptor;
    }
}
