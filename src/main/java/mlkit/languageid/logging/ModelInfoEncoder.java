/*
 * Describes model information of type zzhn with three field names, modelType, isDownloaded and
 * modelName, numbered 1 to 3, and exposes one shared INSTANCE. The static block builds the chain
 * once at class load, and a casts its arguments to zzhn and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzhn;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class ModelInfoEncoder implements d_2 {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // Calls are chained through their return values; modelType goes with tag 1, isDownloaded
        // with tag 2, and modelName with tag 3 in the closing endField call.
        x8_2 root = c_2.a("modelType");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 isDownloadedField = LambdaFactory.chainField(firstTag, root, "isDownloaded");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        x8_2 modelNameField = LambdaFactory.chainField(secondTag, isDownloadedField, "modelName");
        zzai thirdTag = new zzai();
        thirdTag.a = 3;
        LambdaFactory.endField(thirdTag, modelNameField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzhn modelInfo = (zzhn) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
