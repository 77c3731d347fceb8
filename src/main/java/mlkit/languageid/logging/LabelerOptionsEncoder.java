/*
 * Describes labeler options of type zziq with three field names, maxLabels, confidenceThreshold
 * and customLocalModelOptions, numbered 1 to 3, and exposes one shared INSTANCE. The static block
 * links the names through LambdaFactory once at class load, and a casts its arguments to zziq and
 * e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zziq;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class LabelerOptionsEncoder implements d_2 {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // Each call takes the previous call's result, so the names keep their order: maxLabels
        // pairs with tag 1, confidenceThreshold with tag 2, and customLocalModelOptions with tag 3
        // in endField.
        x8_2 root = c_2.a("maxLabels");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 confidenceThresholdField = LambdaFactory.chainField(firstTag, root, "confidenceThreshold");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 customLocalModelOptionsField = LambdaFactory.chainField(secondTag, confidenceThresholdField, "customLocalModelOptions");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        LambdaFactory.endField(thirdTag, customLocalModelOptionsField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zziq options = (zziq) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
