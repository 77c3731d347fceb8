/*
 * Builds a three-field layout for zzaw values when the class loads: "errorCode" 1, "imageInfo" 2,
 * "isColdCall" 3, numbered in the order the names are chained. The shared INSTANCE casts its input
 * to zzaw, so a value of any other type fails with ClassCastException.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzaw;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("errorCode");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // Reordering these calls would shift which number each name receives, because a tag is
        // always passed with the builder of the preceding name.
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "imageInfo");
        zzae tag2 = new zzae();
        tag2.a = 2;
        x8_2 builder3 = LambdaFactory.nextField(tag2, builder2, "isColdCall");
        zzae tag3 = new zzae();
        tag3.a = 3;
        LambdaFactory.lastField(tag3, builder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzaw event = (zzaw) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
