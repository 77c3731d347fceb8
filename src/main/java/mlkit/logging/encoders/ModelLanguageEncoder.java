/*
 * Registers a single field "modelLanguage" numbered 1 for zzjm values at class load and exposes
 * the shared encoder INSTANCE.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzjm;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("modelLanguage");
        zzae tag1 = new zzae();
        tag1.a = 1;
        // With only one name, tag1 goes straight to lastField with the first builder; a second
        // field would need a nextField step first.
        LambdaFactory.lastField(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        zzjm event = (zzjm) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
