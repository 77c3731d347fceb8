/*
 * Describes a stage record of type zzkl with two field names, stageId and device, numbered 1 and
 * 2, and exposes one shared INSTANCE. The static block builds the chain once at class load, and a
 * casts its arguments to zzkl and e_2.
 */
package mlkit.languageid.logging;

import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzkl;
import encoding.c_2;
import encoding.d_2;
import encoding.e_2;
import helpers.LambdaFactory;

public final class StageDeviceEncoder implements d_2 {
    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    // Builds each field descriptor in turn; the results are not stored.
    static {
        // The stageId value travels with tag 1 into chainField, and the device result with tag 2
        // into endField.
        x8_2 root = c_2.a("stageId");
        zzai firstTag = new zzai();
        firstTag.a = 1;
        x8_2 deviceField = LambdaFactory.chainField(firstTag, root, "device");
        zzai secondTag = new zzai();
        secondTag.a = 2;
        LambdaFactory.endField(secondTag, deviceField);
    }

    @Override
    public final void a(Object obj, Object context) {
        zzkl stage = (zzkl) obj;
        e_2 encoderContext = (e_2) context;
        throw null;
    }
}
