/*
 * Describes an error-statistics record with five field names, durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode, numbered 1 to 5, and exposes one
 * shared INSTANCE. The static block links the names through LambdaFactory once, at class load, and
 * a casts its two arguments to zzjv and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzjv;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class ErrorStatsEncoder implements d_2 {
    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // Each step takes the value returned by the step before it, so these calls must stay in
        // this order; tag n goes with the value for the nth name, for example tag 1 with
        // durationMs and tag 5 with httpResponseCode in endField.
        x8_2 root = c_2.a("durationMs");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 handledErrorsField = LambdaFactory.chainField(firstTag, root, "handledErrors");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 partiallyHandledErrorsField = LambdaFactory.chainField(secondTag, handledErrorsField, "partiallyHandledErrors");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        x8_2 unhandledErrorsField = LambdaFactory.chainField(thirdTag, partiallyHandledErrorsField, "unhandledErrors");
        zzai fourthTag = new zzai();
        fourthTag.a = 4;
        x8_2 httpResponseCodeField = LambdaFactory.chainField(fourthTag, unhandledErrorsField, "httpResponseCode");
        zzai fifthTag = new zzai();
        fifthTag.a = 5;
        LambdaFactory.endField(fifthTag, httpResponseCodeField);
    }

    @Override
    public final void a(Object obj, Object context) {
        // The casts run first, so an argument of the wrong type fails here with
        // ClassCastException.
        zzjv stats = (zzjv) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
