/*
 * Encodes a zziu as two fields, confidence with tag 1 and languageCode with tag 2, whose
 * descriptors are built once in the static block and kept in public constants. a writes both
 * entries in tag order through the context's d method.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import java.io.IOException;
import helpers.LambdaFactory;

public final class LanguageConfidenceEncoder implements d_2 {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    public static final c_2 CONFIDENCE_FIELD;
    public static final c_2 LANGUAGE_CODE_FIELD;

    static {
        x8_2 confidenceBuilder = c_2.a("confidence");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        CONFIDENCE_FIELD = LambdaFactory.buildField(firstTag, confidenceBuilder);
        x8_2 languageCodeBuilder = c_2.a("languageCode");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        LANGUAGE_CODE_FIELD = LambdaFactory.buildField(secondTag, languageCodeBuilder);
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        zziu language = (zziu) obj;
        e_2 encoderContext = (e_2) context;
        // Throws NullPointerException on a null obj before any field is written, so a null input
        // writes nothing to the context.
        language.getClass();
        // The confidence entry is written with a null value; only languageCode takes data from the
        // input, through language.a.
        encoderContext.d(CONFIDENCE_FIELD, null);
        encoderContext.d(LANGUAGE_CODE_FIELD, language.a);
    }
}
