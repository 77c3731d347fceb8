/*
 * Registers a single field "identifiedLanguage" numbered 1 at class load and exposes one shared
 * encoder for zzip values through INSTANCE.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzip;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("identifiedLanguage");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // With one field, the first builder goes directly to lastField, as in the other
        // single-field encoders here such as ModelLanguageEncoder.
        LambdaFactory.lastField(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzip event = (zzip) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
