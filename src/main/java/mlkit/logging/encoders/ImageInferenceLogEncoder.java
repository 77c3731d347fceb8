/*
 * Describes zzgp values as three numbered fields built once when the class loads:
 * "inferenceCommonLogEvent" 1, "options" 2, "imageInfo" 3. Only the cast target in encode sets
 * this encoder apart from the others that share this layout.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzgp;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class ImageInferenceLogEncoder implements ObjectEncoder {
    public static final ImageInferenceLogEncoder INSTANCE = new ImageInferenceLogEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // The tag numbered 1 is passed with the first builder, so number 1 belongs to
        // "inferenceCommonLogEvent", and "options" starts the next builder.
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
        zzgp event = (zzgp) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
