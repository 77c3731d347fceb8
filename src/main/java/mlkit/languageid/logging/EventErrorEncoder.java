/*
 * Describes an event-error record with three field names, options, eventType and errorCode,
 * numbered 1 to 3, and exposes one shared INSTANCE. The static block builds the descriptor chain
 * once at class load, and a casts its arguments to zzho and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzho;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class EventErrorEncoder implements d_2 {
    public static final EventErrorEncoder INSTANCE = new EventErrorEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // The order is fixed because each chainField call takes the previous result: options pairs
        // with tag 1, eventType with tag 2, and errorCode with tag 3 in endField.
        x8_2 root = c_2.a("options");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 eventTypeField = LambdaFactory.chainField(firstTag, root, "eventType");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 errorCodeField = LambdaFactory.chainField(secondTag, eventTypeField, "errorCode");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        LambdaFactory.endField(thirdTag, errorCodeField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzho error = (zzho) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
