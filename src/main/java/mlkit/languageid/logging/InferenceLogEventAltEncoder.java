/*
 * Describes an inference log event of type zzgo with three field names, inferenceCommonLogEvent,
 * options and imageInfo, numbered 1 to 3, behind one shared INSTANCE. The descriptor chain is
 * built once when the class loads, and a casts its arguments to zzgo and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzgo;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class InferenceLogEventAltEncoder implements d_2 {
    public static final InferenceLogEventAltEncoder INSTANCE = new InferenceLogEventAltEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // Each call feeds its result into the next, so moving a line breaks the chain;
        // inferenceCommonLogEvent goes with tag 1, options with tag 2, and imageInfo with tag 3.
        x8_2 root = c_2.a("inferenceCommonLogEvent");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 optionsField = LambdaFactory.chainField(firstTag, root, "options");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 imageInfoField = LambdaFactory.chainField(secondTag, optionsField, "imageInfo");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        LambdaFactory.endField(thirdTag, imageInfoField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzgo event = (zzgo) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
