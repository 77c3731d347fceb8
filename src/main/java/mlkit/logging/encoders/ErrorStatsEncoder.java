/*
 * Lays out five numbered fields for zzjl values at class load, from "durationMs" as 1 through
 * "httpResponseCode" as 5, by passing each returned builder into the next call. encode casts the
 * value to zzjl and the context to ObjectEncoderContext.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzjl;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class ErrorStatsEncoder implements ObjectEncoder {
    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("durationMs");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // Each tagN carries number N and is passed with the builder of the Nth name; for example,
        // tag3 (3) goes with builder3, which was started for "partiallyHandledErrors".
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "handledErrors");
        zzae tag2 = new zzae();
        tag2.a = 2;
        x8_2 builder3 = LambdaFactory.nextField(tag2, builder2, "partiallyHandledErrors");
        zzae tag3 = new zzae();
        tag3.a = 3;
        x8_2 builder4 = LambdaFactory.nextField(tag3, builder3, "unhandledErrors");
        zzae tag4 = new zzae();
        tag4.a = 4;
        x8_2 builder5 = LambdaFactory.nextField(tag4, builder4, "httpResponseCode");
        zzae tag5 = new zzae();
        tag5.a = 5;
        // lastField closes the chain with tag5, which pairs number 5 with "httpResponseCode".
        LambdaFactory.lastField(tag5, builder5);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzjl event = (zzjl) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
