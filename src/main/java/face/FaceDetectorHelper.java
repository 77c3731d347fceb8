/*
 * Helpers for ML Kit face detection: they build a fixed detector options object and check, once
 * per process, whether the face dynamite module is present. The availability answer is cached in a
 * static AtomicReference, so later calls skip the module lookup.
 */
package face;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face.zzjx;
import com.google.android.gms.internal.mlkit_vision_face.zzjy;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;
import com.google.android.gms.internal.mlkit_vision_face.zzkd;

import app.mlkit.MlKitContext;
import app.util.NoOpBooleanAction;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FaceDetectorHelper {

    /**
     * Null until the first isDynamiteAvailable call, then holds the Boolean result for the life of
     * the process.
     */
    public static final AtomicReference dynamiteAvailable = new AtomicReference();

    // Builds fixed detector options: fast mode, no landmarks, classifications or contours.
    public static zzkd createOptions(NoOpBooleanAction noOpBooleanAction) {
        zzjx options = new zzjx();
        options.a = zzka.NO_LANDMARKS;
        options.b = zzjy.NO_CLASSIFICATIONS;
        options.c = zzkb.FAST;
        options.d = zzjz.NO_CONTOURS;
        options.e = Boolean.FALSE;
        options.f = 0.1F;
        zzkd detectorOptions = new zzkd(options);
        return detectorOptions;
    }

    public static boolean isDynamiteAvailable() {
        if (dynamiteAvailable.get() != null) {
            return (Boolean) dynamiteAvailable.get();
        } else {
            boolean z = true;
            // A result above zero from DynamiteModule.a counts as available; zero or less caches
            // false.
            if (DynamiteModule.a(MlKitContext.getInstance().getApplicationContext(), "com.google.mlkit.dynamite.face") <= 0) {
                z = false;
            }
            dynamiteAvailable.set(z);
            return z;
        }
    }

}
