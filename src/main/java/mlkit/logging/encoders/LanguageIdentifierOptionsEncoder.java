/*
 * Sets up three numbered fields for zzhq values when the class loads:
 * "identifyLanguageConfidenceThreshold" 1, "identifyAllLanguagesConfidenceThreshold" 2 and
 * "confidenceThreshold" 3. The builders are passed on in order, with each nextField result feeding
 * the next call, and encode casts to zzhq and ObjectEncoderContext.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzhq;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class LanguageIdentifierOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdentifierOptionsEncoder INSTANCE = new LanguageIdentifierOptionsEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        zzae tag1 = new zzae();
        tag1.a = 1;
        x8_2 builder2 = LambdaFactory.nextField(tag1, builder, "identifyAllLanguagesConfidenceThreshold");
        zzae tag2 = new zzae();
        tag2.a = 2;
        x8_2 builder3 = LambdaFactory.nextField(tag2, builder2, "confidenceThreshold");
        zzae tag3 = new zzae();
        tag3.a = 3;
        // Number 3 goes with the builder started for "confidenceThreshold" and closes the chain
        // through lastField.
        LambdaFactory.lastField(tag3, builder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzhq event = (zzhq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
