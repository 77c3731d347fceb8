/*
 * Chains "logEventKey" 1, "eventCount" 2 and "inferenceDurationStats" 3 for zzbb values in its
 * static initializer; LogEventStatsEncoder builds the same layout for zzaz. INSTANCE is the one
 * shared encoder.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzbb;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class LogEventCountEncoder implements ObjectEncoder {
    public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("logEventKey");
        zzae tag1 = new zzae();
        tag1.a = 1;
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "eventCount");
        zzae tag2 = new zzae();
        tag2.a = 2;
        x8_2 builder3 = LambdaFactory.nextField(tag2, builder2, "inferenceDurationStats");
        zzae tag3 = new zzae();
        tag3.a = 3;
        LambdaFactory.lastField(tag3, builder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a zzbb; otherwise this cast throws ClassCastException before any
        // encoding.
        zzbb event = (zzbb) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
