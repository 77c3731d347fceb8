/*
 * Registers one field descriptor named "api", tagged with number 1, when the class loads, and
 * gives callers a single shared encoder for zzhr values through INSTANCE.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzhr;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // With only one field, the first builder goes straight to lastField, so the chain has no
        // nextField step.
        x8_2 builder = FieldDescriptor.builder("api");
        zzae tag1 = new zzae();
        tag1.a = 1;
        LambdaFactory.lastField(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzhr event = (zzhr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
