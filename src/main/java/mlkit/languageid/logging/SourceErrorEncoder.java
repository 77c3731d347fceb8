/*
 * Describes a source-error record of type zzkf with two field names, source and errorCode,
 * numbered 1 and 2, and exposes one shared INSTANCE. The descriptor chain is built once at class
 * load, and a casts its arguments to zzkf and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzkf;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class SourceErrorEncoder implements d_2 {
    public static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // The source value is passed with tag 1 into chainField, and the resulting errorCode value
        // with tag 2 into endField.
        x8_2 root = c_2.a("source");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 errorCodeField = LambdaFactory.chainField(firstTag, root, "errorCode");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        LambdaFactory.endField(secondTag, errorCodeField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzkf source = (zzkf) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
