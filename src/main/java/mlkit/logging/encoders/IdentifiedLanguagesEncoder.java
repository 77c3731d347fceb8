/*
 * Sets up a one-field layout for zziq values when the class loads, "identifiedLanguages" with
 * number 1; INSTANCE is the shared encoder.
 */
package mlkit.logging.encoders;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zziq;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.LambdaFactory;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        x8_2 builder = FieldDescriptor.builder("identifiedLanguages");
        zzae tag1 = new zzae();
        tag1.a = 1;
        LambdaFactory.lastField(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is cast to zziq, not zzip, and that type is what separates this encoder from
        // IdentifiedLanguageEncoder despite the similar field name.
        zziq event = (zziq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
