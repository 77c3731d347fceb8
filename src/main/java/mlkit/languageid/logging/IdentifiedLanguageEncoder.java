/*
 * Encodes a zzix by writing its one zziu value under a single stored field descriptor. The static
 * block builds IDENTIFIED_LANGUAGE_FIELD with tag 1 at class load, and a passes that descriptor
 * and result.a to the context's d method.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzix;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import java.io.IOException;
import helpers.LambdaFactory;

public final class IdentifiedLanguageEncoder implements d_2 {
    /**
     * Created before IDENTIFIED_LANGUAGE_FIELD is assigned in textual order; this works because
     * the implicit constructor never reads that field.
     */
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    public static final c_2 IDENTIFIED_LANGUAGE_FIELD;

    static {
        x8_2 identifiedLanguageBuilder = c_2.a("identifiedLanguage");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        IDENTIFIED_LANGUAGE_FIELD = LambdaFactory.buildField(firstTag, identifiedLanguageBuilder);
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        // A null obj passes the cast but fails at result.a with NullPointerException, before
        // anything is written.
        zzix result = (zzix) obj;
        e_2 encoderContext = (e_2) context;
        zziu identifiedLanguage = result.a;
        encoderContext.d(IDENTIFIED_LANGUAGE_FIELD, identifiedLanguage);
    }
}
