/*
 * Registers three numbered fields for zzgq values at class load, in the same order and numbering
 * as the other inference encoders, and exposes one shared encoder as INSTANCE.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzgq;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // Each new zzae gets its number before it is passed, so the value is already set when
        // nextField receives it.
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "options");
        zzae tag2 = new zzae();
        tag2.a = 2;
        x8_2 builder3 = LambdaFactory.nextField(tag2, builder2, "imageInfo");
        zzae tag3 = new zzae();
        tag3.a = 3;
        LambdaFactory.lastField(tag3, builder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzgq event = (zzgq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
