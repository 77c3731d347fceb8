/*
 * Builds a two-field layout for zzjn values, "options" 1 and "errorCode" 2, once in its static
 * initializer; encode casts its arguments to zzjn and ObjectEncoderContext.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzjn;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class OptionsErrorEncoder implements ObjectEncoder {
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("options");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // The tag numbered 1 stays with "options" because it is passed with the builder started
        // for that name, before "errorCode" begins.
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "errorCode");
        zzae tag2 = new zzae();
        tag2.a = 2;
        LambdaFactory.lastField(tag2, builder2);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzjn event = (zzjn) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
