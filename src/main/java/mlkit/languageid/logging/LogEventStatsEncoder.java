/*
 * Describes log-event statistics of type zzbb with three field names, logEventKey, eventCount and
 * inferenceDurationStats, numbered 1 to 3, and exposes one shared INSTANCE. The static block
 * builds the descriptor chain once at class load, and a casts its arguments to zzbb and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzbb;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class LogEventStatsEncoder implements d_2 {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // Each step takes the previous result, so order is fixed: logEventKey pairs with tag 1,
        // eventCount with tag 2, and inferenceDurationStats with tag 3.
        x8_2 root = c_2.a("logEventKey");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 eventCountField = LambdaFactory.chainField(firstTag, root, "eventCount");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 inferenceDurationStatsField = LambdaFactory.chainField(secondTag, eventCountField, "inferenceDurationStats");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        LambdaFactory.endField(thirdTag, inferenceDurationStatsField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzbb stats = (zzbb) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
