/*
 * Describes zzis values as two numbered fields, "detectorOptions" as 1 and "errorCode" as 2, built
 * once in the static initializer; encode casts its arguments to zzis and ObjectEncoderContext.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzis;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("detectorOptions");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // Each nextField call takes the tag for the field already started and the name of the next
        // one, and returns the builder that the following step uses.
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "errorCode");
        zzae tag2 = new zzae();
        tag2.a = 2;
        LambdaFactory.lastField(tag2, builder2);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzis event = (zzis) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
