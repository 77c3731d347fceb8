/*
 * Defines two fields for zzio values, "confidence" numbered 1 and "languageCode" numbered 2, in a
 * static initializer, with one shared INSTANCE whose encode casts its arguments to zzio and
 * ObjectEncoderContext.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzio;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class LanguageConfidenceEncoder implements ObjectEncoder {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("confidence");
        zzae tag1 = new zzae();
        tag1.a = 1;
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "languageCode");
        zzae tag2 = new zzae();
        tag2.a = 2;
        // Swapping the two names would swap their numbers, because number 2 is passed with the
        // builder started for "languageCode".
        LambdaFactory.lastField(tag2, builder2);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzio event = (zzio) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
